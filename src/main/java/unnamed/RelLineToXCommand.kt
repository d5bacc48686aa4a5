package unnamed

/** Path command: horizontal line by dx. */
class RelLineToXCommand(dx: Float) : PathNode('h', dx)
