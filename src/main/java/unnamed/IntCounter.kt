package unnamed

/** A mutable int. */
class IntCounter(@JvmField var value: Int)
