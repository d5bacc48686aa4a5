package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * An elevation animated toward its target (ValueAnimatorCoroutine, Material's animateElevation),
 * its state the update function's EdgeLayout value (a Dp as PackedFloats).
 */

/** Shows the elevation at once. */
suspend fun EdgeUpdateFunction.snapTo(newState: Any?) {
    state.value = newState
}

/**
 * Moves the elevation to density (a Dp) along Animations' spring, from the interaction it was shown
 * for (targetState) to the current one (mapping).
 */
suspend fun animateBetween(animationSpec: EdgeUpdateFunction, density: Float, targetState: Any?, mapping: ViewMatrixHelper) {
    val from = (animationSpec.state.value as PackedFloats).value
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        Animations.animateValue(from, density, null, { value, _ -> animationSpec.state.value = PackedFloats(value) }, cont, 4)
    }
    animationSpec.state.value = PackedFloats(density)
}

/** A pointer change's level: its pressure. */
val Change.level: Float
    get() = pressure
