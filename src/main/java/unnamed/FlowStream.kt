package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow with collect in compiled form (collector, continuation), as compiled callers call it. */
interface FlowStream : Flow<Any?> {
    fun collect(collector: Any?, cont: Continuation): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(cont)
    }
}
