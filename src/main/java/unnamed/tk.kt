package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Work that MultiCaseSuspendLambda runs: t runs it with the caller's continuation, giving its result. */
class tk(@JvmField val work: suspend () -> Any?) {
    fun t(continuation: Continuation): Any? = work.startCoroutineUninterceptedOrReturn(continuation)
}
