package unnamed

/**
 * One segment of an arc spline (Compose's ArcSpline.Arc): from (x1, y1) at startTime to (x2, y2)
 * at endTime, drawn in the given arc mode (1 and 2 the two quarter-ellipse directions, 3 linear).
 */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val startTime: Float,
    @JvmField val endTime: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
