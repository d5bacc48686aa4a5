package unnamed

/** Animation easings: DEFAULT is Compose's FastOutSlowInEasing, the cubic Bézier (0.4, 0, 0.2, 1). */
object Easings {
    @JvmField
    val DEFAULT: (Float) -> Float = { fraction -> cubicBezier(0.4f, 0.0f, 0.2f, 1.0f, fraction) }

    /** The curve's y where its x is fraction, found by bisection on x. */
    private fun cubicBezier(a: Float, b: Float, c: Float, d: Float, fraction: Float): Float {
        if (fraction <= 0f) return 0f
        if (fraction >= 1f) return 1f
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(24) {
            t = (low + high) / 2f
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }

    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }
}
