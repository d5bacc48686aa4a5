package unnamed

/** Horizontal scale and skew of text glyphs. */
data class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
