package unnamed

/** Path command: quadratic curve by (dx1, dy1) to (dx2, dy2) from the current point. */
class QuadToRelCommand(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode('q', dx1, dy1, dx2, dy2)
