package unnamed

/** Path command: vertical line to y. */
class LineToYCommand(y: Float) : PathNode('V', y)
