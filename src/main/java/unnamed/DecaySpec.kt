package unnamed

/**
 * A decay that follows Android's fling spline, computed by decay.
 */
class DecaySpec(val decay: FlingPhysics)
