package unnamed

/** An offset as a value: x and y floats packed in a long (x in the high 32 bits), as TimeValue2 packs them. */
class PackedVector(@JvmField val value: Long) {
    @JvmField val packed: Long = value

    override fun equals(other: Any?) = other is PackedVector && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        /** The sum of two packed offsets. */
        @JvmStatic
        fun plus(a: Long, b: Long): Long = TimeValue2.add(a, b)
    }
}
