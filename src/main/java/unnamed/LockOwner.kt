package unnamed

/** What owns a blocking counter (the counter guards it while blocked). */
interface LockOwner
