package unnamed

import java.util.concurrent.CancellationException

/**
 * A request under way and the result its caller waits for; as work still to finish (a text
 * classification), whether it runs and its cancel.
 */
class PendingTask(@JvmField val result: CompletableResult = CompletableResult()) {
    fun isActive(): Boolean = result.isActive

    fun cancel(cause: CancellationException?) = result.cancel(cause)
}
