package unnamed

/** The export stopped because size more bytes of free space are needed. */
class SizeErrorState(@JvmField val size: Long)
