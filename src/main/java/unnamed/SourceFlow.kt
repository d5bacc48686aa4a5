package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A flow (kotlinx's Flow) that a holder wraps; collect also in compiled form (collector, continuation). */
interface SourceFlow : ValueFlow {
    fun collect(collector: Any?, cont: Continuation): Any? =
        suspend { collect(collector as ValueCollector) }.startCoroutineUninterceptedOrReturn(cont)
}
