package unnamed

/**
 * Tracks a camera's error state: the last error and its status. After a change the observer is
 * told and the state published to the listeners, until the tracker is stopped.
 */
class StateTracker(@JvmField val observer: Observer) {
    /** Told after each change of the error state. */
    fun interface Observer {
        fun onChanged()
    }

    @JvmField val lock = Any()
    @JvmField var lastError: ErrorInfo? = null
    @JvmField var status = TrackerStatus.NO_ERROR
    @JvmField val listeners = ArrayList<(TrackerStatus) -> Unit>()
    private var stopped = false

    fun isStopped(): Boolean = stopped

    fun stop() {
        synchronized(lock) { stopped = true }
    }

    fun publish() {
        for (listener in listeners) listener(status)
    }
}
