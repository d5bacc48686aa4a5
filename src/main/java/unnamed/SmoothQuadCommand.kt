package unnamed

/** Path command: smooth quadratic curve to (x, y). */
class SmoothQuadCommand(x: Float, y: Float) : PathNode('T', x, y)
