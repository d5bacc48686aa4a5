package unnamed

/** A pointer entered the component. */
class HoverStart : InteractionEvent
