package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/** A lock taken with a mutation priority (MutatorMutex style), held until released. */
class InputLock : GestureController {
    private val mutex = Mutex()
    @JvmField var priority: InputPriority? = null

    override fun acquire(priority: InputPriority, cont: Continuation): Any? =
        suspend { mutex.lock(); this.priority = priority; Unit }.startCoroutineUninterceptedOrReturn(cont)

    override fun isHeld(): Boolean = mutex.isLocked

    override fun release() {
        priority = null
        mutex.unlock()
    }
}
