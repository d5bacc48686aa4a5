package unnamed

/** Path command: move to (x, y). */
class MoveToCommand(x: Float, y: Float) : PathNode('M', x, y)
