package unnamed

/** A request under way and the result its caller waits for. */
class PendingTask(@JvmField val result: CompletableResult = CompletableResult())
