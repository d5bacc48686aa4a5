package unnamed

/** The cancellation of a press: the pointer left the element or the gesture was taken by another. */
class PressCancel(@JvmField val press: PressStart) : InteractionEvent
