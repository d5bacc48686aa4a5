package unnamed

/** Path command: elliptic arc with radii (rx, ry), x-axis rotation, large-arc and sweep flags, to (dx, dy) from the current point. */
class ArcToRelCommand(rx: Float, ry: Float, theta: Float, largeArc: Boolean, sweep: Boolean, dx: Float, dy: Float) :
    PathNode('a', rx, ry, theta, if (largeArc) 1f else 0f, if (sweep) 1f else 0f, dx, dy)
