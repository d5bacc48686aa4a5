package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Keys of coroutine context elements. */
object ContextKeys {
    /** The context's Job. */
    @JvmField val JOB: CoroutineContext.Key<Job> = Job

    @JvmField val JobKey: CoroutineContext.Key<Job> = Job

    /**
     * The key of a context element that runs never-ending frame loops itself (an infinite-animation
     * policy, as tests set one): a loop that waits frame after frame can't run under it.
     */
    @JvmField val frameKey: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
