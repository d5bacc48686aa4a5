package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animatable.animateTo(target, spec) on EngineCore (the alpha fade's): its float value moves to
 * target along Animations' spring, each value kept within the bounds; the spec is not followed,
 * as with AnimatedValue.
 */
suspend fun EngineCore.animateTo(target: Float, spec: Any?) {
    val from = (state.valueState.value as Number).toFloat()
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        Animations.animateValue(from, target, null, { value, _ -> state.valueState.value = transform(value) }, cont, 4)
    }
    state.valueState.value = transform(target)
}
