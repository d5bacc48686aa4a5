package unnamed

/** A finished export within its size target (or without one). */
class ReadyEntry(@JvmField val record: DocumentInfo) : CacheEntry
