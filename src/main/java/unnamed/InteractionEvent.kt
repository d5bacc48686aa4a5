package unnamed

/** A focus, hover or press interaction of a component. */
interface InteractionEvent
