package unnamed

/** A style (or other item) over the characters from start to end of a StyledText. */
data class StyledRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)
