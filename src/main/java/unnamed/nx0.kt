package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/** Coroutine waits for state machines that pass their continuation: k never resumes (awaitCancellation), u delays. */
object nx0 {
    @JvmStatic
    fun k(cont: Continuation): Any? = suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(cont)

    @JvmStatic
    fun u(millis: Long, cont: Continuation): Any? = suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(cont)
}
