package unnamed

/** How far the baseline moves, as a multiple of the font's ascent (0.5 superscript, -0.5 subscript). */
data class BaselineShiftValue(@JvmField val multiplier: Float)
