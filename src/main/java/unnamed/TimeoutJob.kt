package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * AnimationSuspendLambda's kind 1, split by role: the timeout job of a pointer-input scope's
 * withTimeout (DelegatingDensity.runWithTimeout), which fails the pass still awaited when time is up.
 */
class TimeoutJob(val duration: Long, val target: TimeoutScope) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is split so the total still equals duration; a duration below 8 gives a
        // negative first delay, which returns at once.
        delay(duration - 8L)
        delay(8L)
        val continuation = (target as TimeoutScope).pendingContinuation
        // Resumes with TimeoutError only if a continuation is still waiting.
        if (continuation != null) {
            val error = TimeoutError(duration)
            continuation.resumeWithException(error)
        }
    }

    /** The timeout job as its compiled form is built: completion (unused) is given by the launch. */
    constructor(duration: Long, target: TimeoutScope, completion: Any?) : this(duration, target)
}
