package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

/** Float animations run on the frame clock. */
object Animations {
    /**
     * animate(initialValue, targetValue, initialVelocity) with the default spring (no bounce,
     * medium stiffness): block gets the value and velocity on each frame, the target last. Mask
     * bit 2 leaves out the velocity (0). The call is a suspend call on completion.
     */
    @JvmStatic
    fun animateValue(initialValue: Float, targetValue: Float, initialVelocity: Float?, block: (Float, Float) -> Unit, completion: Continuation, mask: Int): Any? {
        val velocity0 = if (mask and 4 != 0) 0f else initialVelocity ?: 0f
        val body: suspend () -> Any? = { spring(initialValue - targetValue, velocity0) { x, v -> block(targetValue + x, v) } }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    // Critically damped spring towards 0 from x0 at velocity v0, one step per frame.
    private suspend fun spring(x0: Float, v0: Float, onFrame: (Float, Float) -> Unit) {
        val omega = sqrt(1500f)
        val b = v0 + omega * x0
        var start = -1L
        while (true) {
            val now = withFrameMillis { it }
            if (start < 0) start = now
            val t = (now - start) / 1000f
            val decay = exp(-omega * t)
            val x = (x0 + b * t) * decay
            val v = (b - omega * (x0 + b * t)) * decay
            if (abs(x) < 0.01f && abs(v) < 0.01f) {
                onFrame(0f, 0f)
                return
            }
            onFrame(x, v)
        }
    }
}
