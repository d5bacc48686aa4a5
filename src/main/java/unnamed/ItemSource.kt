/*
 * Tracks a press that ends either finished or cancelled, and delegates DensityProvider to the
 * given object. reset locks signal, and cancel or finish set their flag and unlock it, releasing
 * callers waiting in awaitFinished.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ItemSource(delegate: DensityProvider) : DensityProvider by delegate {
    val signal = Mutex()
    var isClosed = false
    var isCancelled = false

    fun cancel() {
        isCancelled = true
        // The isLocked check keeps a second cancel or finish from unlocking a Mutex that is
        // already unlocked, which would throw.
        if (signal.isLocked)
            signal.unlock()
    }

    fun finish() {
        isClosed = true
        if (signal.isLocked)
            signal.unlock()
    }

    suspend fun reset() {
        // Suspends while signal is still locked from an earlier reset that has not ended.
        signal.lock()
        isClosed = false
        isCancelled = false
    }

    suspend fun awaitFinished(): Boolean {
        if (!isClosed && !isCancelled) {
            // Locking then unlocking at once just waits until cancel or finish releases signal.
            signal.lock()
            signal.unlock()
        }
        return isClosed
    }

    /** Waits for the press to finish; a cancelled press throws. */
    suspend fun process() {
        if (!awaitFinished())
            throw java.util.concurrent.CancellationException("The press gesture was canceled.")
    }
}
