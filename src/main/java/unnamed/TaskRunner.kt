package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * What a block passing items from [channel] (a Channel2) on to [collector] (a FlowCollector) works
 * with, in [scope] (a CoroutineScope); it stops when the [counter] (a CountHolder) of items still
 * expected reaches zero. The fields are untyped, as its readers cast them.
 * As a runner of blocks under a time limit (DelayedCollectBody): each block's call runs in
 * [barrier] with the context [desc].
 */
class TaskRunner(
    @JvmField val counter: Any?,
    @JvmField val scope: Any?,
    @JvmField val collector: Any?,
    @JvmField val channel: Any?,
) {
    /** As a request runner: what it works for, whose scope a request is launched again in. */
    @JvmField var owner: TaskOwner? = null

    lateinit var barrier: CoroutineScope

    @JvmField
    var desc: CoroutineContext? = null

    constructor(barrier: CoroutineScope, desc: CoroutineContext?) : this(null, null, null, null) {
        this.barrier = barrier
        this.desc = desc
    }
}
