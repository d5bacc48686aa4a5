package unnamed

import kotlin.coroutines.intrinsics.intercepted

/** Continuation helpers for hand-written state machines. */
object ContinuationUtils {
    /** The continuation as its dispatcher resumes it (kotlin's intercepted()). */
    @JvmStatic
    fun intercepted(cont: Continuation): Continuation = cont.intercepted()
}
