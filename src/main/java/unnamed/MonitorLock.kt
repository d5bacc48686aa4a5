package unnamed

import kotlinx.coroutines.sync.Mutex

/** The mutex a mutation holds while it runs (one at a time); Java callers take it with tryLock(). */
class MonitorLock : Mutex by Mutex(), SlotLock {
    override fun tryLock(): Boolean = tryLock(null)
}
