package unnamed

/** A slot's value. */
class SlotValue(@JvmField val value: Any?)
