/*
 * Runs the work under the scheduler's mutex while marking it running, then flushes the pending
 * owner. On every exit it clears the running and scheduled flags and closes the owner.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class GuardedRunCoroutine(
    private val guard: Scheduler,
    private val work: Task,
    private val channel: Reporter,
    private val timeout: Long,
) {
    suspend fun CoroutineScope.run() {
        val owner = guard.pending
        var cancelled: CancellationException? = null
        val job = this.coroutineContext.job
        try {
            guard.isRunning = true
            guard.mutex.runExclusive(
                Priority.Default,
                GuardedStep(work, guard, channel, timeout, job, null),
            )
            owner.flush()
        } catch (e: CancellationException) {
            // Kept so close receives the cancellation, then rethrown so the coroutine still
            // cancels; other exceptions reach close as null.
            cancelled = e
            throw e
        } finally {
            guard.isRunning = false
            owner.close(cancelled)
            guard.isScheduled = false
        }
    }
}
