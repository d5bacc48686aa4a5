package unnamed

/** The component gained focus. */
class FocusStart : InteractionEvent
