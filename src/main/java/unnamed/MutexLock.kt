package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** A mutex locked with the caller's continuation (COROUTINE_SUSPENDED while it waits) and unlocked by owner. */
class MutexLock {
    private val mutex = Mutex()

    fun lock(continuation: Continuation): Any? {
        val body: suspend () -> Any? = { mutex.lock() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun unlock(owner: Any?) {
        mutex.unlock(owner)
    }
}
