package unnamed

/** Path command: close the current contour. */
object ClosePathCommand : PathNode('Z')
