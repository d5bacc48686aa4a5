package unnamed

import kotlin.math.abs
import kotlin.math.ln

/**
 * Android's fling spline (as in OverScroller): the share of a fling's distance covered at a given
 * share of its duration, sampled once at 100 points.
 */
object SplineMath {
    private const val INFLECTION = 0.35f
    private const val START_TENSION = 0.5f
    private const val END_TENSION = 1.0f
    private const val P1 = START_TENSION * INFLECTION
    private const val P2 = 1.0f - END_TENSION * (1.0f - INFLECTION)
    private const val SAMPLES = 100

    private val positions = FloatArray(SAMPLES + 1)

    init {
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            // Bisection for the x whose time curve reaches alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    /** Position and velocity coefficients at time, a share (0..1) of the fling's duration. */
    fun flingPosition(time: Float): FlingResult {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) {
            return FlingResult(1.0f, 0.0f)
        }
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return FlingResult(positions[index] + (time - tInf) * velocity, velocity)
    }

    /** The log of the deceleration of a fling at velocity under friction (scaled to pixels). */
    fun deceleration(velocity: Float, friction: Float): Double = ln(INFLECTION * abs(velocity) / friction.toDouble())

    class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)
}
