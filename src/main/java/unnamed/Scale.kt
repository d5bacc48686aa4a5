package unnamed

/** Which part of a packed offset a gesture follows: kind 1 the x, kind 2 the y (others: both). */
class Scale(@JvmField val kind: Int)
