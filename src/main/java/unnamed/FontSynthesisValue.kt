package unnamed

/** Which font faces may be synthesized: 0 none, 1 weight, 2 style, 65535 all. */
data class FontSynthesisValue(@JvmField val value: Int)
