package unnamed

/** An id (a document's, a camera stream's) as a value; box and unbox as compiled callers name them. */
data class StreamId(@JvmField val value: Any?) {
    fun unbox(): Any? = value

    companion object {
        @JvmStatic
        fun box(value: Any?) = StreamId(value)
    }
}
