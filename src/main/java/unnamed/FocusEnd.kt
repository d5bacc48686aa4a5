package unnamed

/** The focus that start began has ended. */
class FocusEnd(@JvmField val start: FocusStart) : InteractionEvent
