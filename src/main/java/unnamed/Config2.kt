package unnamed

import kotlinx.coroutines.delay

/**
 * A transition that moves between states as a fraction (Compose's SeekableTransitionState): the
 * state it is at, the one it goes to, how far it is (fraction) and the frame time it last moved
 * at (Long.MIN_VALUE: none yet).
 */
class Config2(initialState: Any?) {
    @JvmField val currentState = MutableValue(initialState)
    @JvmField val targetState = MutableValue(initialState)
    @JvmField var lastFrameTime: Long = Long.MIN_VALUE
    @JvmField var fraction: Float = 0f

    /** Ends a move under way: a transition at its target's end is at its target. */
    fun flushPending() {
        if (fraction >= 1f) {
            currentState.value = targetState.value
            fraction = 0f
        }
    }

    fun setFraction(value: Float) {
        fraction = value
    }

    /** Starts a move toward target from where it is. */
    fun applyTarget(target: Any?) {
        targetState.value = target
        fraction = 0f
    }

    /** Moves the fraction from where it is to 1 over 300 ms, a frame at a time, then rests at the target. */
    suspend fun animateToTarget() {
        val from = fraction
        val start = System.nanoTime()
        while (true) {
            val now = System.nanoTime()
            lastFrameTime = now
            val share = ((now - start) / 300_000_000f).coerceAtMost(1f)
            fraction = from + (1f - from) * share
            if (share >= 1f) break
            delay(16)
        }
        currentState.value = targetState.value
        fraction = 0f
    }
}
