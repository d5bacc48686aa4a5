package unnamed

/** Path command: line by (dx, dy) from the current point. */
class LineToRelCommand(dx: Float, dy: Float) : PathNode('l', dx, dy)
