package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Work that MultiCaseSuspendLambda runs: q runs it with the caller's continuation, giving its result. */
class ul3(@JvmField val work: suspend () -> Any?) {
    fun q(continuation: Continuation): Any? = work.startCoroutineUninterceptedOrReturn(continuation)
}
