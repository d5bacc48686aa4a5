package unnamed

import kotlinx.coroutines.Job

/**
 * A node that plays an effect for each item it receives on [g] while it is attached: [e] plays
 * one item on [a] with two sizes in pixels (6 dp and 1 dp of [c]); [h] is the job that runs the
 * loop, cleared when the loop ends.
 */
abstract class re2(@JvmField val a: Any?, @JvmField val c: Density) {
    @JvmField val g = Channel2(kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED))
    @JvmField var h: Job? = null

    abstract fun e(target: Any?, item: ne2, size: Float, width: Float, cont: Continuation): Any?
}
