package unnamed

/** A press interaction at a position (packed x, y) in the pressed element. */
class PressStart(@JvmField val pressPosition: Long) : InteractionEvent {
    /** pressPosition under the name the press trackers read. */
    val position: Long get() = pressPosition
}
