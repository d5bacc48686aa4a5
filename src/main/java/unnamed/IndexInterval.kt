package unnamed

/** A run of item indices, start to end inclusive, that a lazy list lays out beyond its bounds. */
class IndexInterval(@JvmField val start: Int, @JvmField val end: Int)
