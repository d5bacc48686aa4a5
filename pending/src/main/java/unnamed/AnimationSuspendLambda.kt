package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimationSuspendLambda private constructor(
    val kind: Byte,
    val duration: Long,
    val target: Any,
) : suspend (CoroutineScope) -> Unit {

    constructor(duration: Long, target: TimeoutScope) : this(1, duration, target)

    constructor(target: PreviewJob, duration: Long) : this(0, duration, target)

    /**
     * Kind 0 snaps the preview offset to duration and springs it back to zero, then clears the
     * current value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val job = target as PreviewJob
            job.offset.snapTo(XmlTime(duration))
            val offset = job.offset
            val origin = XmlTime(0L)
            val threshold = (java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xFFFFFFFFL)
            val spec = UiHelpers.springSpec(0.0f, 400.0f, XmlTime(threshold), 1)
            AnimatedValue.animateTo(offset, origin, spec, null, 12)
            job.current.value = null
            return
        }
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
