package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A block run in a scope for a job, with the caller's continuation, which it resumes when done.
 * Made for a session (CollectLambda kind 3), it keeps the session for as long as the job runs:
 * it resumes the caller once the job has finished (at once without one).
 */
open class SessionBlock(@JvmField val session: Session?, @JvmField val completion: Continuation?) {
    constructor() : this(null, null)

    open fun run(scope: CoroutineScope?, job: Job?, continuation: Continuation): Any? =
        suspend {
            job?.join()
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}
