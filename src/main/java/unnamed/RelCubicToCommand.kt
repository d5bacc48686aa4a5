package unnamed

/** Path command: cubic curve, relative to the current point. */
class RelCubicToCommand(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) : PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3)
