package unnamed

/**
 * A modifier node that keeps its owner (IdentityKeyHolder's element updates it) and the task
 * still pending in it, which a request waits for before it is submitted.
 */
class ComposeScope(@JvmField var owner: Any?) : BaseController() {
    @JvmField var pendingTask: PendingTask? = null
}
