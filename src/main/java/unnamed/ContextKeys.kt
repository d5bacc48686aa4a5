package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Keys of coroutine context elements. */
object ContextKeys {
    /** The context's Job. */
    @JvmField val JOB: CoroutineContext.Key<Job> = Job

    @JvmField val JobKey: CoroutineContext.Key<Job> = Job
}
