package unnamed

/** A press interaction at a position (packed x, y) in the pressed element. */
class PressStart(@JvmField val pressPosition: Long) : InteractionEvent
