package unnamed

import kotlinx.coroutines.sync.Mutex

/** Locking helpers. */
object Locks {
    /** Waits for the lock and takes it. */
    @JvmStatic
    suspend fun acquire(lock: Mutex) = lock.lock()
}
