package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An animatable float (Animatable<Float>): its value (v), animated by a. */
class AnimatableFloat(@JvmField var v: Float) {
    companion object {
        /** animateTo(target) with its continuation (spec and block not given: Animations' spring). */
        @JvmStatic
        fun a(animatable: AnimatableFloat, target: Float, spec: Any?, block: Any?, continuation: Continuation, mask: Int): Any? =
            Animations.animateValue(animatable.v, target, null, { value: Float, _: Float -> animatable.v = value }, continuation, 4)
    }
}
