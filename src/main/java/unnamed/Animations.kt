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

    /**
     * animateDecay of an AnimationState: from its value and velocity the value runs out along the
     * fling's decay (spec's FlingPhysics, Android's spline), one step per frame; block gets the state
     * after each step and may stop it (isRunning set false). The call is a suspend call on completion.
     */
    @JvmStatic
    fun animateDecay(state: AnimationState, spec: DecaySpec, sequentialAnimation: Boolean, block: (AnimationState) -> Unit, completion: Continuation): Any? {
        val body: suspend () -> Any? = { decay(state, spec.decay, block); Unit }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun decay(state: AnimationState, physics: FlingPhysics, block: (AnimationState) -> Unit) {
        val velocity = state.velocityVector[0]
        val info = physics.flingInfo(velocity)
        val from = state.value
        val sign = Math.signum(velocity)
        var start = -1L
        state.isRunning = true
        try {
            while (state.isRunning) {
                val now = withFrameMillis { it }
                if (start < 0) start = now
                val share = if (info.duration > 0) ((now - start).toFloat() / info.duration).coerceAtMost(1f) else 1f
                val position = SplineMath.flingPosition(share)
                state.value = from + sign * info.distance * position.distanceCoefficient
                val speed = if (info.duration > 0) info.distance * position.velocityCoefficient * 1000f / info.duration else 0f
                state.velocityVector = floatArrayOf(sign * speed)
                block(state)
                if (share >= 1f) break
            }
        } finally {
            state.isRunning = false
        }
    }

    /**
     * AnimationState.animateTo(target, spec, sequentialAnimation, block): the value moves to target
     * over a tween's duration along its easing (other specs along the default spring), block getting
     * the state after each frame and able to stop it (isRunning set false). Compiled form.
     */
    @JvmStatic
    fun animateTo(state: AnimationState, target: Float, spec: Any?, sequentialAnimation: Boolean, block: (AnimationState) -> Unit, completion: Continuation): Any? {
        val body: suspend () -> Any? = { tweenTo(state, target, spec, block); Unit }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun tweenTo(state: AnimationState, target: Float, spec: Any?, block: (AnimationState) -> Unit) {
        val from = state.value
        val tween = spec as? Tweens.Tween
        val duration = tween?.durationMillis ?: 0
        val easing = tween?.easing as? (Float) -> Float
        var start = -1L
        state.isRunning = true
        try {
            if (tween == null) {
                spring(from - target, state.velocityVector[0]) { x, v ->
                    if (state.isRunning) {
                        state.value = target + x
                        state.velocityVector = floatArrayOf(v)
                        block(state)
                    }
                }
                return
            }
            while (state.isRunning) {
                val now = withFrameMillis { it }
                if (start < 0) start = now
                val share = if (duration > 0) ((now - start).toFloat() / duration).coerceAtMost(1f) else 1f
                state.value = from + (target - from) * (easing?.invoke(share) ?: share)
                block(state)
                if (share >= 1f) break
            }
        } finally {
            state.isRunning = false
        }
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
