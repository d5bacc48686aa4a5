package unnamed

/** A text range packed in a long (see RangePacking): start high, end low. */
class TextRangeBox(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun isCollapsed(range: Long): Boolean = RangePacking.start(range) == RangePacking.end(range)

        @JvmStatic
        fun minIndex(range: Long): Int = minOf(RangePacking.start(range), RangePacking.end(range))
    }
}
