/*
 * Runs a preview job's offset animation: for kind 0 it snaps the offset to the given duration,
 * springs it back to zero and then clears the job's current value. Any other kind returns without
 * doing anything.
 */
package unnamed

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AnimationSuspendLambda private constructor(
    val kind: Byte,
    val duration: Long,
    val target: Any,
) : suspend (CoroutineScope) -> Unit {

    constructor(target: PreviewJob, duration: Long) : this(0, duration, target)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val job = target as PreviewJob
            job.offset.snapTo(XmlTime(duration))
            val offset = job.offset
            val origin = XmlTime(0L)
            // Packs the float 1.0 into both 32-bit halves of one Long.
            val threshold = (java.lang.Float.floatToRawIntBits(1.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(1.0f).toLong() and 0xFFFFFFFFL)
            val spec = UiHelpers.springSpec(0.0f, 400.0f, XmlTime(threshold), 1)
            AnimatedValue.animateTo(offset, origin, spec, null, 12)
            job.current.value = null
            return
        }
    }
}
