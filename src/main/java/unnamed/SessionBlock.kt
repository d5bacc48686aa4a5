package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A block run in a scope for a job, with the caller's continuation, which it resumes when done. */
interface SessionBlock {
    fun run(scope: CoroutineScope?, job: Job?, continuation: Continuation): Any?
}
