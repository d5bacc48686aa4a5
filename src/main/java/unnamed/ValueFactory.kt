package unnamed

/** Makes the value of one item of a snapshot, by its index. */
class ValueFactory(@JvmField val index: Int, @JvmField val snapshot: Snapshot2)
