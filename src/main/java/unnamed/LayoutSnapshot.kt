package unnamed

/** A layout's state at one moment: its coordinates (null before it is placed), bounds and extras. */
class LayoutSnapshot(@JvmField val coordinates: Any?, @JvmField val bounds: Any?, @JvmField val extras: Any?)
