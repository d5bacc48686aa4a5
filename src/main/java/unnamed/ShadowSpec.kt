package unnamed

/** A text shadow: packed color, packed offset (x high, y low float bits) and blur radius. */
class ShadowSpec(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
