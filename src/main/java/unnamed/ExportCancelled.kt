package unnamed

/** The export was cancelled. */
object ExportCancelled : CacheEntry
