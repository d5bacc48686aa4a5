package unnamed

/** Handles navigation events; registered with one dispatcher at a time. */
abstract class EventHandler {
    @JvmField var dispatcher: Any? = null

    /** Called when an event this handler takes starts. */
    abstract fun onStarted(event: NavigationEvent)
}
