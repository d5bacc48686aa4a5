package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Work that MultiCaseSuspendLambda runs: j runs it with the caller's continuation, giving its result. */
class SuspendWork(@JvmField val work: suspend () -> Any?) {
    fun j(continuation: Continuation): Any? = work.startCoroutineUninterceptedOrReturn(continuation)
}
