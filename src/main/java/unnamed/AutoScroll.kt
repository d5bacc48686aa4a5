package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/*
 * The stepped scroll toward a moving target (FlingAnimationCoroutine: a drag's auto-scroll): the
 * scroll by a delta, the check after each pause, and the callbacks of an animated step.
 */

/** Whether the scroll toward the target snaps there at once instead of stepping. */
class DragStatus(@JvmField var snapImmediately: Boolean)

/** Scrolls by delta pixels in the scroll scope (nothing without one); gives what was consumed. */
fun ScrollController.scrollBy(scope: ScrollScope?, delta: Float): Float = scope?.scrollBy(delta) ?: 0f

/**
 * An animated step's frame: the change of the animated value since the last frame is scrolled,
 * then onStep sees the frame.
 */
class AnimationFrameCallback(
    private val start: FloatHolder,
    private val controller: ScrollController,
    private val scope: ScrollScope?,
    private val onStep: ScrollStepCallback,
    private val kind: Byte,
) : (AnimationState) -> Unit {
    override fun invoke(state: AnimationState) {
        controller.scrollBy(scope, state.value - start.value)
        start.value = state.value
        onStep(state)
    }
}

/**
 * The check in an animated step: once a snap is asked for, the step's animation stops and pending
 * is set so that another round (which snaps) runs at once.
 */
class ScrollStepCallback(
    private val controller: ScrollController,
    private val status: Holder,
    private val target: FloatHolder,
    private val scope: ScrollScope,
    private val pending: Flag,
    private val kind: Byte,
) : (AnimationState) -> Unit {
    override fun invoke(state: AnimationState) {
        if ((status.value as DragStatus).snapImmediately) {
            pending.value = true
            state.isRunning = false
        }
    }
}

/**
 * After a pause of delayMillis (none when it is not positive), whether the scroll goes on: the
 * target is still more than half a pixel away from the animated value (compiled form).
 */
fun ScrollController.Companion.delayAndCheck(
    controller: ScrollController,
    status: Holder,
    target: FloatHolder,
    scope: ScrollScope,
    animated: Holder,
    delayMillis: Long,
    completion: Continuation,
): Any? {
    val body: suspend () -> Any? = {
        if (delayMillis > 0) delay(delayMillis)
        val current = ((animated.value as AnimationState).valueState.value as Number).toFloat()
        Math.abs(target.value - current) > 0.5f
    }
    return body.startCoroutineUninterceptedOrReturn(completion)
}
