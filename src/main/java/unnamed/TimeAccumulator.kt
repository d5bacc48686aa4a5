/*
 * Splits a fling velocity across pre-fling, the scroller's own fling and post-fling, and returns
 * how much was consumed.
 */
package unnamed

class TimeAccumulator(
    val scroller: FlingLogic
) : suspend (PixelVelocity) -> PixelVelocity {

    override suspend fun invoke(velocity: PixelVelocity): PixelVelocity {
        val available = velocity.packed
        val consumedBefore = scroller.dispatcher.preFling(available)
        val remaining = PixelVelocity.minus(available, consumedBefore.packed)
        val left = scroller.fling(remaining).packed
        val consumedAfter = scroller.dispatcher.postFling(PixelVelocity.minus(remaining, left), left)
        // Example: 100 available, 20 taken by pre-fling, the fling leaves 30 and post-fling takes
        // 10, so 80 is returned.
        return PixelVelocity(PixelVelocity.minus(available, PixelVelocity.minus(left, consumedAfter.packed)))
    }
}
