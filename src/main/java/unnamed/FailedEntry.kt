package unnamed

/** An export that failed, and why. */
class FailedEntry(@JvmField val reason: FailureReason) : CacheEntry
