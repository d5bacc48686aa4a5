package unnamed

/**
 * A float animation's state (Compose's AnimationState): the value, observed through valueState, its
 * velocity as a vector, the times of the last frame and of the finish (Long.MIN_VALUE for none) and
 * whether it is running.
 */
class AnimationState @JvmOverloads constructor(
    @JvmField val converter: Builders.FloatConverter,
    initialValue: Float,
    @JvmField var velocityVector: FloatArray = converter.convertToVector(0.0f),
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE,
    @JvmField var isRunning: Boolean = false
) : SharedState(StateFactory.create(initialValue)) {

    var value: Float
        get() = (valueState.value as Number).toFloat()
        set(value) {
            valueState.value = value
        }

    /** The value now. */
    fun currentValue(): Any = value
}
