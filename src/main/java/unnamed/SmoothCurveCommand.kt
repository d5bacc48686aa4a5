package unnamed

/** Path command: smooth cubic curve with second control point (x1, y1) to (x2, y2). */
class SmoothCurveCommand(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode('S', x1, y1, x2, y2)
