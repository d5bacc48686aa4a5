package unnamed

/** A source of navigation events (system back, a gesture) registered with a dispatcher. */
open class EventInput
