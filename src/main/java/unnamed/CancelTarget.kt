package unnamed

/** Work that can be cancelled. */
fun interface CancelTarget {
    fun cancel()
}
