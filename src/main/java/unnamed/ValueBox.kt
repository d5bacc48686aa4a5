package unnamed

/** A box around a value (content). */
class ValueBox(@JvmField val content: Any?)
