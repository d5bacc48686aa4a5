package unnamed

/** The export would need size more bytes than the storage has free. */
class InsufficientSpace(@JvmField val size: Long) : FailureReason
