package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Compose's SnackbarHostState: the message shown at the bottom of a screen now, if any. Messages
 * are shown one after the other, each for four seconds or until dismissed.
 */
class MessageHostState : ListenerHolder() {
    /** The message shown, or null (a state, so the host recomposes when it changes). */
    @JvmField val current: MutableValue = StateFactory.stateOf(null)
    private val queue = Mutex()
    @Volatile private var dismissed: CompletableDeferred<Unit>? = null

    suspend fun showMessage(message: String) {
        queue.withLock {
            val done = CompletableDeferred<Unit>()
            dismissed = done
            current.setValue(message)
            try {
                withTimeoutOrNull(4000L) { done.await() }
            } finally {
                current.setValue(null)
                dismissed = null
            }
        }
    }

    fun dismiss() {
        dismissed?.complete(Unit)
    }
}
