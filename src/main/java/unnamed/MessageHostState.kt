package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Compose's SnackbarHostState: the message shown at the bottom of a screen now, if any. Messages
 * are shown one after the other, each for four seconds unless dismissed first.
 */
class MessageHostState {
    /** The message shown, or null (a state, so the host recomposes when it changes). */
    @JvmField val current: MutableValue = StateFactory.stateOf(null)
    private val queue = Mutex()

    suspend fun showMessage(message: String) {
        queue.withLock {
            current.setValue(message)
            try {
                delay(4000L)
            } finally {
                current.setValue(null)
            }
        }
    }

    fun dismiss() {
        current.setValue(null)
    }
}
