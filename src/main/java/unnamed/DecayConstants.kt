package unnamed

import kotlin.math.ln

/** Constants of the fling spline. */
object DecayConstants {
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)
}
