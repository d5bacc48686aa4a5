package unnamed

/** A state slot marked with its tag. */
class TaggedState(@JvmField val tag: Int)
