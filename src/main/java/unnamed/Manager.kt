package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Pages waiting to be processed: counts per document (StreamId to [CountState]), swapped
 * atomically, and the channel that each added page (a [PageEvent]) is sent to.
 */
class Manager {
    @JvmField val counts = Counts()
    @JvmField val updates = Launcher.channel(Int.MAX_VALUE, null, null, 6)

    class Counts {
        private val ref = AtomicReference<Any?>(emptyMap<Any?, Any?>())

        fun getValue(): Any? = ref.get()

        fun compareAndSet(expected: Any?, value: Any?): Boolean = ref.compareAndSet(expected, value)
    }
}
