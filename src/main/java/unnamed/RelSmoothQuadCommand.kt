package unnamed

/** Path command: smooth quadratic curve by (dx, dy) from the current point. */
class RelSmoothQuadCommand(dx: Float, dy: Float) : PathNode('t', dx, dy)
