package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A scrollable's scrolling logic (Compose's ScrollingLogic): the axis it scrolls along, whether
 * its direction is reversed, and the fling behaviour its flings run with.
 */
class ScrollLogic(
    @JvmField val axis: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val flingBehavior: AnimationSource,
) {
    /** A value in the scrollable's own direction (reverseIfNeeded). */
    fun adjustDirection(value: Float): Float = if (reverseDirection) -value else value
}

/** A fling's scroll through the scroll target, in the scrollable's direction both ways (doFlingAnimation's reverse scope). */
class ScrollTargetAdapter(private val logic: ScrollLogic, private val target: ScrollTarget) : ScrollScope {
    override fun scrollBy(pixels: Float): Float = logic.adjustDirection(target.scrollBy(logic.adjustDirection(pixels)))
}

/** performFling in compiled form: the velocity left when the fling ends (ScaledFloatCoroutine). */
fun AnimationSource.fling(scope: ScrollScope, initialVelocity: Float, completion: Continuation): Any? {
    val body: suspend () -> Any? = { performFling(scope, initialVelocity) }
    return body.startCoroutineUninterceptedOrReturn(completion)
}

/** Flings through scope at initialVelocity along the decay; gives the velocity left. */
suspend fun AnimationSource.performFling(scope: ScrollScope, initialVelocity: Float): Float =
    kotlinx.coroutines.coroutineScope {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            ScaledFloatCoroutine(initialVelocity, this@performFling, scope, cont).invokeSuspend(Unit)
        } as Float
    }
