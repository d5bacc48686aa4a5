package unnamed

/**
 * Compose's pointer interop filter: the view (host) that gets the motion events, and whether it
 * asked its parents not to intercept them.
 */
class TouchHandlerNode(private val view: Any?) {
    @JvmField
    var disallowIntercept = false

    fun host(): Any? = view

    /** The handler the filter gives each motion event to (a TouchDispatcher). */
    var handler: Any? = null
}
