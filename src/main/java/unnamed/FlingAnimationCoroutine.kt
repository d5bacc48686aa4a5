/*
 * Runs a scroll loop that moves an animated position toward the target held in scope, resuming
 * through label. Each pass takes the distance from scale's current value to the target. When
 * snapping is on or the distance is under threshold, the whole distance is scrolled and
 * delayAndCheck is called with 50. Otherwise one threshold-sized step is scrolled, scale is
 * animated toward the target with a tween of at most 100, and delayAndCheck gets 50 minus that
 * duration. The shared Flag pending decides whether another pass runs.
 */
package unnamed

/**
 * Moves toward the value held by [scope]: small distances are scrolled at once,
 * larger ones in animated steps, checking again after each pause.
 */
class FlingAnimationCoroutine(
    val scope: FloatHolder,
    val scale: Holder,
    val animationSpec: Holder,
    val threshold: Float,
    val state: ScrollController,
    val velocity: Float,
    val animated: ScrollTarget,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), TwoArgFunction {
    /**
     * Receiver from create. It is stored again before each suspension so that resumed steps keep
     * the same ScrollingScope.
     */
    var current: Any? = null
    /**
     * Tween duration of the last animated step, kept across the animation's suspension so the
     * following check is shortened by it.
     */
    var step: Int = 0
    /**
     * valueHolder keeps the pending flag across suspensions.
     */
    var valueHolder: Flag? = null
    /**
     * Receives the Boolean result on resume after delayAndCheck; it is null while an animation is
     * pending at label 2.
     */
    var resultHolder: Flag? = null
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation?, p1) as FlingAnimationCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Continuation?, receiver: Any?): Continuation? {
        // A new instance copies every constructor argument and takes the receiver as current.
        val pe = FlingAnimationCoroutine(scope, scale, animationSpec, threshold, state, velocity, animated, continuation)
        pe.current = receiver
        return pe
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var scrollScope: ScrollingScope?
        var pending: Flag
        // Labels 1 and 3 resume after delayAndCheck and store its Boolean in the flag. Label 2
        // resumes after the animation and, if the flag is still false, makes the shortened check
        // before looping.
        if (label.toInt() != 0) {
            if (label.toInt() == 1) {
                val resumed = resultHolder
                val kept = valueHolder
                scrollScope = current as ScrollingScope?
                ResultUtils.throwOnFailure(result)
                resumed!!.value = result as Boolean
                pending = kept!!
            } else if (label.toInt() == 2) {
                val elapsed = step
                val kept = valueHolder
                scrollScope = current as ScrollingScope?
                ResultUtils.throwOnFailure(result)
                pending = kept!!
                if (!pending.value) {
                    current = scrollScope
                    valueHolder = pending
                    resultHolder = pending
                    label = 3
                    // For example, a 30 ms step leaves 20 to pass here.
                    val checked = ScrollController.delayAndCheck(state, animationSpec, scope, animated, scale, 50L - elapsed, this)
                    if (checked === suspended) {
                        return suspended
                    }
                    pending.value = checked as Boolean
                }
            } else if (label.toInt() == 3) {
                val resumed = resultHolder
                val kept = valueHolder
                scrollScope = current as ScrollingScope?
                ResultUtils.throwOnFailure(result)
                resumed!!.value = result as Boolean
                pending = kept!!
            } else {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultUtils.throwOnFailure(result)
            scrollScope = current as ScrollingScope?
            pending = Flag()
            // Starting with the flag true makes the loop run at least one pass.
            pending.value = true
        }
        while (true) {
            val again = pending.value
            val unit = UnitValue.INSTANCE
            if (!again) {
                return unit
            }
            // Each pass clears the flag; only a true result from delayAndCheck, or another holder
            // of the same Flag, leads to another pass.
            pending.value = false
            val distance = scope.value - ((scale.value as AnimationStateValue).valueState.value as Number).toFloat()
            val snap = (animationSpec.value as DragStatus).snapImmediately
            if (!snap) {
                val abs = Math.abs(distance)
                if (!(abs < threshold)) {
                    // For example, a distance of -37 with threshold 10 scrolls -10 and moves the
                    // animation value by -10.
                    val stepDistance = Math.signum(distance) * threshold
                    state.scrollBy(scrollScope, stepDistance)
                    val previous = scale.value as AnimationStateValue
                    val moved = CommonUtils.copyState(previous, (previous.valueState.value as Number).toFloat() + stepDistance, 0.0f, 30)
                    scale.value = moved
                    // Duration is the remaining distance divided by velocity, rounded and capped
                    // at 100. For example, 500 remaining at velocity 2 gives 250, which is capped
                    // to 100.
                    var duration = MathUtils.roundToInt(Math.abs(scope.value - (moved.valueState.value as Number).toFloat()) / velocity)
                    if (duration > 100) {
                        duration = 100
                    }
                    val animation = scale.value as AnimationStateValue
                    val targetValue = scope.value
                    val onStep = ScrollStepCallback(state, animationSpec, scope, animated, pending, 2.toByte())
                    current = scrollScope
                    valueHolder = pending
                    resultHolder = null
                    step = duration
                    label = 2
                    // start holds the value at the start of the animation and is passed to the
                    // frame callback together with the scroll state.
                    val start = FloatHolder(0)
                    start.value = (animation.valueState.value as Number).toFloat()
                    val spec = AnimationSpecs.tween(duration, 2, Easings.DEFAULT)
                    val onFrame = AnimationFrameCallback(start, state, scrollScope, onStep, 5.toByte())
                    var animationResult = Animations.animateTo(animation, targetValue, spec, true, onFrame, this)
                    if (animationResult !== suspended) {
                        animationResult = unit
                    }
                    // break leaves the loop and returns COROUTINE_SUSPENDED; the saved label picks
                    // the matching resume branch.
                    if (animationResult === suspended) {
                        break
                    }
                    if (!pending.value) {
                        current = scrollScope
                        valueHolder = pending
                        resultHolder = pending
                        label = 3
                        val checked = ScrollController.delayAndCheck(state, animationSpec, scope, animated, scale, 50L - duration, this)
                        if (checked === suspended) {
                            break
                        }
                        pending.value = checked as Boolean
                        continue
                    }
                    continue
                }
            }
            // Reached when snapping is on or the distance is below threshold, so the whole
            // distance is scrolled in one call.
            state.scrollBy(scrollScope, distance)
            current = scrollScope
            valueHolder = pending
            resultHolder = pending
            label = 1
            val checked = ScrollController.delayAndCheck(state, animationSpec, scope, animated, scale, 50L, this)
            if (checked === suspended) {
                break
            }
            pending.value = checked as Boolean
        }
        return suspended
    }
}
