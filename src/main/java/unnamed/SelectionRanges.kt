package unnamed

object SelectionRanges {
    /** Whether a text range packed as start (high 32 bits) and end (low 32 bits) is empty. */
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
}
