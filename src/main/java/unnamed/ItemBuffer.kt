package unnamed

/** A request waiting for a camera session: its parameters (key to value), flags and time limit. */
class ItemBuffer(@JvmField val parameters: Map<*, *>, @JvmField val flags: Any?, @JvmField val timeout: Timeout?) {
    /** As a batch of requests: the requests from [start] to [end] of [items], with the cursor they are read with. */
    @JvmField var items: List<*>? = null
    @JvmField var start = 0
    @JvmField var end = 0
    @JvmField var cursor: ListenableDeferred? = null

    constructor(items: ArrayList<*>, start: Int, end: Int, cursor: ListenableDeferred) : this(emptyMap<Any?, Any?>(), null, null) {
        this.items = items
        this.start = start
        this.end = end
        this.cursor = cursor
    }
}
