package unnamed

/** The requests whose jobs are still running; each leaves once its job has finished. */
class RequestRegistry {
    @JvmField val pending: MutableList<PendingRequest> = java.util.concurrent.CopyOnWriteArrayList()
}
