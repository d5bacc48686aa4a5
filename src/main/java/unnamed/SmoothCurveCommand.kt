package unnamed

/**
 * Path command: smooth cubic curve with second control point (x1, y1) to (x2, y2); with two
 * numbers (as the flashlight icon builds it), a move by (dx, dy) from the current point.
 */
class SmoothCurveCommand : PathNode {
    constructor(x1: Float, y1: Float, x2: Float, y2: Float) : super('S', x1, y1, x2, y2)

    constructor(dx: Float, dy: Float) : super('m', dx, dy)
}
