package unnamed

/** An index that moves as entries are handed out. */
class IndexState(@JvmField var index: Int)
