package unnamed

/** Path command: cubic curve through control points (x1, y1), (x2, y2) to (x3, y3). */
class CubicToCommand(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode('C', x1, y1, x2, y2, x3, y3)
