package unnamed

/** What owns a navigation-event dispatcher (its lifecycle side). */
interface DispatcherOwner
