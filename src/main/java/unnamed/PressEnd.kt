package unnamed

/** The release of a press: the pointer went up inside the element. */
class PressEnd(@JvmField val press: PressStart) : InteractionEvent
