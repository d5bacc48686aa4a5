package unnamed

import kotlin.coroutines.Continuation

/**
 * A launched block (compiled suspend lambda: invoke(scope, continuation)) that animates an offset
 * to target (x and y float bits packed) with the animation's default spec.
 */
class AnimationTask(
    @JvmField val animation: AnimatedValue,
    @JvmField val target: Long,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        // Mask 14: spec, initial velocity and end block left to their defaults.
        AnimatedValue.animateTo(animation, TimeValue2(target), null, null, continuation as Continuation<*>, 14)
}
