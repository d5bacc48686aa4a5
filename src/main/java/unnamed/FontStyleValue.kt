package unnamed

/** A font style: 0 normal, 1 italic. */
data class FontStyleValue(@JvmField val value: Int)
