package unnamed

/** The value used when nothing else is given; the byte tells which of the merged defaults it is. */
class FallbackValue(@JvmField val kind: Byte)
