package unnamed

/** Copies of animation states. */
object AnimationStates {
    /** The state with [value] in place of its value; velocity, times and running flag are kept. */
    @JvmStatic
    fun copy(state: AnimationState, value: Float): AnimationState =
        AnimationState(state.converter, value, state.velocityVector.copyOf(), state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning)
}
