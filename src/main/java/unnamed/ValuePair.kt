package unnamed

/** Two floats (a point, x and y). */
data class ValuePair(@JvmField val first: Float, @JvmField val second: Float)
