package unnamed

/** A finished export that missed its size target; size is what was compared with it. */
class OversizedEntry(@JvmField val record: DocumentInfo, @JvmField val size: Long) : CacheEntry
