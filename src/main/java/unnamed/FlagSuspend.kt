/*
 * Suspends the caller until the given job finishes, whether it completes or is cancelled.
 */
package unnamed

import kotlinx.coroutines.Job

internal suspend fun flagSuspend(job: Job) {
    job.join()
}
