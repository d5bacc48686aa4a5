package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/**
 * Compose's Animatable, plainly: a value (a Float, or an offset as TimeValue2 or PackedOffset, x and y
 * float bits) that animateTo moves to a target a frame at a time along Animations'
 * spring (not the given spec's); a newer animation cancels the one under way.
 */
class AnimatedValue(initialValue: Any?, @JvmField val converter: Any?, @JvmField val visibilityThreshold: Any?, mask: Int) {
    /** The value, as a state that composition and snapshots read. */
    @JvmField
    val state = MutableValue(initialValue)

    /** The value's state, as the cell that offset readers observe. */
    @JvmField
    val currentState: AnimationCell = state
    private var running: Job? = null
    private var animations = 0

    /** The value it is animating to, or was last set to (Animatable.targetValue), as a state. */
    @JvmField
    val target = MutableValue(initialValue)

    /** Whether an animation is under way (Animatable.isRunning), as a state. */
    @JvmField
    val isRunning = MutableValue(false)


    /** The current value (Animatable.value). */
    val current: Any?
        get() = state.value

    suspend fun animateTo(target: Any?) {
        takeOver()
        this.target.value = target
        val from = state.value
        val mine = ++animations
        isRunning.value = true
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                Animations.animateValue(0f, 1f, null, { share, _ -> state.value = between(from, target, share) }, cont, 4)
            }
            state.value = target
        } finally {
            if (animations == mine) isRunning.value = false
        }
    }

    /** Sets the value at once, cancelling the animation under way. */
    suspend fun snapTo(target: Any?) {
        takeOver()
        this.target.value = target
        state.value = target
    }

    /** The value now (Animatable.value). */
    fun currentValue(): Any? = state.value

    /** snapTo(value) as called with its continuation first. */
    fun snapTo(continuation: Continuation<*>, value: Any?): Any? {
        val body: suspend () -> Any? = { snapTo(value) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun takeOver() {
        val job = coroutineContext[Job]
        running?.takeIf { it !== job }?.cancel(null)
        running = job
    }

    companion object {
        /** animateTo(target) as called with its continuation; spec and end block are not followed. */
        @JvmStatic
        fun animateTo(animation: AnimatedValue, target: Any?, spec: Any?, block: Any?, completion: Continuation<*>, mask: Int): Any? {
            val body: suspend () -> Any? = { animation.animateTo(target) }
            @Suppress("UNCHECKED_CAST")
            return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }

        /** animateTo(target) as Kotlin callers write the same call, suspending; spec and end block are not followed. */
        @JvmStatic
        suspend fun animateTo(animation: AnimatedValue, target: Any?, spec: Any?, block: Any?, mask: Int): Any? {
            animation.animateTo(target)
            return Unit
        }

        /** The value share (0 to 1) of the way from one value to another; other kinds jump at the end. */
        private fun between(from: Any?, to: Any?, share: Float): Any? = when {
            from is Float && to is Float -> from + (to - from) * share
            from is TimeValue2 && to is TimeValue2 -> TimeValue2(TimeValue2.add(from.value, TimeValue2.scale(share, TimeValue2.minus(to.value, from.value))))
            from is PackedOffset && to is PackedOffset -> PackedOffset(TimeValue2.add(from.packed, TimeValue2.scale(share, TimeValue2.minus(to.packed, from.packed))))
            share < 1f -> from
            else -> to
        }
    }

    /** The current value, as Java callers read it (Animatable.value). */
    fun value(): Any? = current
}
