package unnamed

/** A text range (Compose's TextRange) packed as start and end in one long (RangePacking); reversed when end < start. */
class SelectionRange(@JvmField val packedValue: Long) {
    override fun equals(other: Any?): Boolean = other is SelectionRange && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = format(packedValue)

    companion object {
        @JvmStatic
        fun format(range: Long): String = "TextRange(" + RangePacking.start(range) + ", " + RangePacking.end(range) + ")"

        @JvmStatic
        fun isReversed(range: Long): Boolean = RangePacking.start(range) > RangePacking.end(range)

        @JvmStatic
        fun min(range: Long): Int = Math.min(RangePacking.start(range), RangePacking.end(range))

        @JvmStatic
        fun max(range: Long): Int = Math.max(RangePacking.start(range), RangePacking.end(range))
    }
}
