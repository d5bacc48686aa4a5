package unnamed

/** A pointer's position (packed x and y float bits) as a tap hands it on. */
class PointerOffset(@JvmField val packed: Long)
