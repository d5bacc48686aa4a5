package unnamed

/**
 * SessionController — emits a pending state to the stage when input enters
 * and a handle for it when input exits, is detached or is disposed.
 * The same name is a capture session's controller (UiEventCollector kind 1): its session and status
 * under its lock, and the scope its session work runs in.
 */
class SessionController : BaseController(), PointerEventNode {
    lateinit var stage: Stage
    var pending: PendingState? = null

    @JvmField val lock = Any()
    @JvmField var state: SessionStatus = SessionStatus.OPENING
    @JvmField var session: Any? = null

    /** The scope the session's work runs in: this node's scope. */
    val scope: kotlinx.coroutines.CoroutineScope
        get() = scope()

    /** Times the session's work; stopped when the session finishes. */
    @JvmField val watchdog = Watchdog()

    fun isClosed(): Boolean = synchronized(lock) { state == SessionStatus.CLOSING || state == SessionStatus.CLOSED }

    /** The session's work is over: it closes. */
    fun finish() {
        synchronized(lock) {
            state = SessionStatus.CLOSING
        }
    }

    /** The closed session is let go. */
    fun cleanup() {
        synchronized(lock) {
            session = null
            state = SessionStatus.CLOSED
        }
    }

    /** Whether a session's work is being timed. */
    class Watchdog {
        @Volatile var running = false
            private set

        fun start() {
            running = true
        }

        fun stop() {
            running = false
        }
    }

    /** The session went idle or failed: the controller lets it go. */
    fun reset() {
        synchronized(lock) {
            session = null
        }
    }

    override fun onDetach() {
        cancelPending()
    }

    override fun onInputEvent(event: MotionClassifier, source: InputSource, bounds: Long) {
        if (source == InputSource.Main) {
            when (event.actionKind) {
                // Only Main-source events with action kind 4 or 5 launch a settle task; every
                // other event is ignored.
                4 -> Launcher.launch(scope(), null, null, ScrollSettleContinuation(this, null, 0), 3)
                5 -> Launcher.launch(scope(), null, null, ScrollSettleContinuation(this, null, 1), 3)
            }
        }
    }

    /**
     * `pending` is set only after emit returns, so a failed emit leaves it null.
     */
    suspend fun ensurePending() {
        if (pending == null) {
            val s = PendingState()
            stage.emit(s)
            pending = s
        }
    }

    suspend fun releasePending() {
        val s = pending
        if (s != null) {
            stage.emit(PendingHandle(s))
            pending = null
        }
    }

    /**
     * This path cannot suspend, so it uses tryEmit. `pending` is cleared whether or not the handle
     * was accepted.
     */
    fun cancelPending() {
        val s = pending
        if (s != null) {
            stage.tryEmit(PendingHandle(s))
            pending = null
        }
    }

    override fun onDispose() {
        cancelPending()
    }
}
