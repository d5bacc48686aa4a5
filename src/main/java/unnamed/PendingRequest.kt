package unnamed

import kotlinx.coroutines.Job

/** A request and the job that serves it. */
class PendingRequest(@JvmField val job: Job) {
    /** Cancels the request's job with [cause] (a CaptureException) as the reason. */
    fun cancelWith(cause: Throwable) {
        job.cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
    }
}
