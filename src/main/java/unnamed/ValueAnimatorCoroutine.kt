/*
 * Moves the animation state to density, snapping when animate is false and otherwise animating
 * toward a target chosen from the current value. Nothing happens when the stored value already
 * equals density.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ValueAnimatorCoroutine(
    private val animationSpec: EdgeUpdateFunction,
    private val density: Float,
    private val animate: Boolean,
    private val timingConfig: Change,
    private val mapping: ViewMatrixHelper
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!PackedFloats.equal((animationSpec.state.value as PackedFloats).value, density)) {
            if (!animate) {
                animationSpec.snapTo(
                    newState = PackedFloats(density)
                )
            } else {
                val state = (animationSpec.state.value as PackedFloats).value
                // A current value of 0 gives LongValueHolder(0L), and one equal to
                // timingConfig.level gives PendingState. Any other value gives null, e.g. level 1
                // and value 0.5 give null. When level is 0, the first branch wins.
                val targetState = when {
                    PackedFloats.equal(state, 0f) -> {
                        LongValueHolder(0L)
                    }

                    PackedFloats.equal(state, timingConfig.level) -> {
                        PendingState()
                    }

                    PackedFloats.equal(state, 0f) -> {
                        EmptyState()
                    }

                    else -> null
                }

                animateBetween(
                    animationSpec = animationSpec,
                    density = density,
                    targetState = targetState,
                    mapping = mapping
                )
            }
        }
    }
}
