package unnamed

/** Path command: move by (dx, dy) from the current point. */
class RelMoveToCommand(dx: Float, dy: Float) : PathNode('m', dx, dy)
