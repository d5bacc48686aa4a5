package unnamed

/**
 * A fling's frame (DefaultFlingBehavior's animateDecay block): the value's step since the last
 * frame is scrolled, the velocity left kept in velocityLeft, and the fling stopped once a step
 * is not consumed (the list reached its end).
 */
class FloatUpdater(
    private val lastValue: FloatHolder,
    private val scope: ScrollScope,
    private val velocityLeft: FloatHolder,
    private val source: AnimationSource,
) : (AnimationState) -> Unit {
    override fun invoke(state: AnimationState) {
        val delta = state.value - lastValue.value
        val consumed = scope.scrollBy(delta)
        lastValue.value = state.value
        velocityLeft.value = state.velocityVector[0]
        if (Math.abs(delta - consumed) > 0.5f) {
            state.isRunning = false
        }
    }
}
