package unnamed

/**
 * Path command: quadratic curve by (dx1, dy1) to (dx2, dy2) from the current point; with two
 * numbers (as the flashlight icon builds it), a move to (x, y).
 */
class QuadToRelCommand : PathNode {
    constructor(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : super('q', dx1, dy1, dx2, dy2)

    constructor(x: Float, y: Float) : super('M', x, y)
}
