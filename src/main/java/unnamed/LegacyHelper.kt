package unnamed

/** The form of a helper before API 28; the byte tells which of the merged helpers it is. */
class LegacyHelper(@JvmField val kind: Byte)
