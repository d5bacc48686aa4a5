package unnamed

/** The outcome of a channel send that failed (the channel full or closed; cause when closed with one). */
class SendFailure(@JvmField val cause: Throwable?)
