package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Work that MultiCaseSuspendLambda runs: y runs it with the caller's continuation, giving its result. */
class qn0(@JvmField val work: suspend () -> Any?) {
    fun y(continuation: Continuation): Any? = work.startCoroutineUninterceptedOrReturn(continuation)
}
