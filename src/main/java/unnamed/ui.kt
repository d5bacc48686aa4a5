package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Work that MultiCaseSuspendLambda runs: a runs it with the caller's continuation, giving its result. */
class ui(@JvmField val work: suspend () -> Any?) {
    fun a(continuation: Continuation): Any? = work.startCoroutineUninterceptedOrReturn(continuation)
}
