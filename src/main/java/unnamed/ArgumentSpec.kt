package unnamed

/** A declared navigation argument: its type. */
class ArgumentSpec(@JvmField val type: Any?)
