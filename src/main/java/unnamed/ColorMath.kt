package unnamed

/** Colors packed in a long: an sRGB color holds its ARGB bits in the high 32 bits; 16 is "unspecified". */
object ColorMath {
    const val UNSPECIFIED = 16L

    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b

    /** color, or fallback when color is unspecified. */
    @JvmStatic
    fun orDefault(color: Long, fallback: Long): Long = if (color == UNSPECIFIED) fallback else color
}
