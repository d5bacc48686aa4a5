package unnamed

/** The dispatcher's state once a navigation event has started. */
class StartedEvent(@JvmField val event: NavigationEvent)
