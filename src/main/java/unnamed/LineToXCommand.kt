package unnamed

/** Path command: horizontal line to x. */
class LineToXCommand(x: Float) : PathNode('H', x)
