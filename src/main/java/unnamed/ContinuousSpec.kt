package unnamed

/** An animation spec that can take over a running animation and carry on from its velocity. */
interface ContinuousSpec : MotionSpec
