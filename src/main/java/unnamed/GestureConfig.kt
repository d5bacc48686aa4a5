package unnamed

/** Which way a drag gesture moves: along orientation's axis, or either way (null). */
class GestureConfig(@JvmField val orientation: Orientation?)
