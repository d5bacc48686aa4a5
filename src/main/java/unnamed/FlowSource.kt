package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A cold flow (kotlinx's Flow) as compiled callers see it: collect with an explicit continuation. */
interface FlowSource {
    fun collect(collector: ValueCollector, continuation: Continuation): Any?
}

/** collect from a suspend function. */
suspend fun FlowSource.collect(collector: ValueCollector): Any? =
    suspendCoroutineUninterceptedOrReturn { collect(collector, it) }
