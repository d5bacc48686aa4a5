package unnamed

import java.util.concurrent.CancellationException

/** Cancels the job that collectLatest launched for the previous value (kotlinx's ChildCancelledException). */
class JobCancelledException : CancellationException("Child of the scoped flow was cancelled") {
    // Thrown for control flow only: no stack trace.
    override fun fillInStackTrace(): Throwable = this
}
