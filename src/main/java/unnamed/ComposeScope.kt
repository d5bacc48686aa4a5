package unnamed

/**
 * A modifier node that keeps its owner (IdentityKeyHolder's element updates it) and the task
 * still pending in it, which a request waits for before it is submitted; and its context menu.
 */
class ComposeScope(@JvmField var owner: Any?) : BaseController() {
    @JvmField var pendingTask: PendingTask? = null

    /** Whether its context menu is shown (read by the composition), and where (a packed offset). */
    @JvmField val menuShown = MutableValue(false)
    @JvmField var menuPosition: Long = 0L

    /** Shows its context menu at position (a right click's, packed x and y). */
    fun tryShowContextMenu(position: Long) {
        menuPosition = position
        menuShown.value = true
    }
}
