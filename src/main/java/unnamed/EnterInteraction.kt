package unnamed

/** The pointer started hovering over a component. */
class EnterInteraction
