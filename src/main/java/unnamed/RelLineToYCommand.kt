package unnamed

/** Path command: vertical line by dy. */
class RelLineToYCommand(dy: Float) : PathNode('v', dy)
