package unnamed

/**
 * An id as a value (a document's, a camera stream's): box, of and unbox as compiled callers
 * name them.
 */
data class StreamId(@JvmField val value: Any?) {
    fun unbox(): Any? = value

    companion object {
        @JvmStatic
        fun box(value: Any?) = StreamId(value)

        @JvmStatic
        fun of(value: Any?) = StreamId(value)
    }
}
