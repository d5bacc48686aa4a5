package unnamed

/** Path command: line to (x, y). */
class LineToCommand(x: Float, y: Float) : PathNode('L', x, y)
