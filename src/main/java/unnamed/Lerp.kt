package unnamed

object Lerp {
    /** The value fraction of the way from start to stop. */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

    /** Each ARGB channel of two packed sRGB colors interpolated. */
    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
        val a = (start ushr 32).toInt()
        val b = (stop ushr 32).toInt()
        var argb = 0
        for (shift in intArrayOf(24, 16, 8, 0)) {
            val channel = lerp(((a shr shift) and 0xff).toFloat(), ((b shr shift) and 0xff).toFloat(), fraction)
            argb = argb or ((Math.round(channel).coerceIn(0, 255)) shl shift)
        }
        return argb.toLong() shl 32
    }
}
