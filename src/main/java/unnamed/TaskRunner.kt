package unnamed

/**
 * What a block passing items from [channel] (a Channel2) on to [collector] (a FlowCollector) works
 * with, in [scope] (a CoroutineScope); it stops when the [counter] (a CountHolder) of items still
 * expected reaches zero. The fields are untyped, as its readers cast them.
 */
class TaskRunner(
    @JvmField val counter: Any?,
    @JvmField val scope: Any?,
    @JvmField val collector: Any?,
    @JvmField val channel: Any?,
) {
    /** As a request runner: what it works for, whose scope a request is launched again in. */
    @JvmField var owner: TaskOwner? = null
}
