package unnamed

/** A flag that can be changed. */
class FlagState(@JvmField var value: Boolean)
