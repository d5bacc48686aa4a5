package unnamed

/** A rectangle in whole pixels (Compose's IntRect). */
data class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) : Bounds
