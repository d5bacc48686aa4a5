package unnamed

import kotlin.math.exp

/**
 * How far and how long a fling at a velocity (px/s) goes. density is the friction's scale to
 * pixels: earth gravity in inches per second squared, times 160 dpi units, for the screen density.
 */
class FlingPhysics(val friction: Float, screenDensity: Float) {
    val density: Float = 9.80665f * 39.37f * screenDensity * 160.0f * 0.84f

    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = SplineMath.deceleration(velocity, friction * density)
        val rateMinusOne = DecayConstants.decelerationRate - 1.0
        return FlingInfo(
            velocity,
            (friction * density * exp(DecayConstants.decelerationRate / rateMinusOne * deceleration)).toFloat(),
            (1000.0 * exp(deceleration / rateMinusOne)).toLong()
        )
    }

    /** A fling's start velocity, its distance in px and its duration in ms. */
    class FlingInfo(val initialVelocity: Float, val distance: Float, val duration: Long)
}
