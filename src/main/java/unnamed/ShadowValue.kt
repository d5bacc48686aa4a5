package unnamed

/** A text shadow: color (packed), offset (packed x, y) and blur radius. */
data class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
