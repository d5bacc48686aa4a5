package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs the animation a PageStore holds (kind 14: the offset left by scrollBy) back to zero over
 * 300 ms, easing out, one step a frame.
 */
class AnimationBlock(
    @JvmField val store: PageStore,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = store.holder as AnimationState
        val start = state.value
        val startNanos = System.nanoTime()
        state.isRunning = true
        try {
            while (true) {
                val now = System.nanoTime()
                state.lastFrameTimeNanos = now
                val fraction = ((now - startNanos) / 300_000_000f).coerceAtMost(1.0f)
                val eased = 1.0f - (1.0f - fraction) * (1.0f - fraction)
                state.value = start * (1.0f - eased)
                if (fraction >= 1.0f) break
                delay(16)
            }
            state.finishedTimeNanos = System.nanoTime()
        } finally {
            state.isRunning = false
        }
    }
}
