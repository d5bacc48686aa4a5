package unnamed

/** A value that points back at the holder that owns it. */
class OwnerLink(@JvmField val owner: Any?)
