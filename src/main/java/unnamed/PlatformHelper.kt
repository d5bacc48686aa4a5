package unnamed

/** The form of a helper for API 28 and later; the byte tells which of the merged helpers it is. */
class PlatformHelper(@JvmField val kind: Byte)
