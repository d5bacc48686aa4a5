package unnamed

/** The cancellation of a press (the pointer left or the gesture was taken). */
class NegativeRequest(@JvmField val press: LongValueHolder) : InteractionEvent
