package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collecting a flow from a hand-written state machine (its continuation passed in). */
object Flows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(source: Any?, collector: Any?, cont: Continuation): Any? {
        if (source is EventFlow) return source.collect(collector, cont)
        val target: FlowCollector<Any?> = collector as? FlowCollector<Any?>
            ?: FlowCollector { value -> (collector as ValueCollector).emit(value) }
        return suspend { (source as Flow<Any?>).collect(target) }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** A ListenableDeferred completed with value. */
    @JvmStatic
    fun of(value: Any?): ListenableDeferred = ListenableDeferred().also { it.complete(value) }
}
