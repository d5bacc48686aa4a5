package unnamed

/** The hover that start began has ended. */
class HoverEnd(@JvmField val start: HoverStart) : InteractionEvent
