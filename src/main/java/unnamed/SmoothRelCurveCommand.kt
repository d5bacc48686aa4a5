package unnamed

/** Path command: smooth cubic curve, relative to the current point. */
class SmoothRelCurveCommand(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode('s', dx1, dy1, dx2, dy2)
