package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collectors that the merged handler classes (CallbackWrapper...) name Collector, apart from
 * Collector.java's Consumer lambdas: emit as invoke with an explicit continuation, giving Unit or
 * COROUTINE_SUSPENDED. Their downstream collectors are FlowHandlers too: a flow that hands its
 * collector to one wraps it with of().
 */
interface FlowHandler : FlowCollector<Any?> {
    /** Emit with an explicit continuation; a handler that writes resume or collect instead gets it through them. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(value: Any?, continuation: Continuation<Unit>): Any? = resume(value, continuation as Continuation<Any?>)

    /** invoke under the name ActionDispatcher and the frames (FlowContinuation) call it by: collect run with the given continuation. */
    fun resume(value: Any?, continuation: Continuation<Any?>?): Any? =
        suspend { collect(value) }.startCoroutineUninterceptedOrReturn(continuation!!)

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Unit> { invoke(value, it) }
    }

    companion object {
        @JvmStatic
        fun of(collector: FlowCollector<Any?>): FlowHandler = collector as? FlowHandler ?: object : FlowHandler {
            override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
                suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    /** invoke under the DataStore mappers' name for it (they write n, and invoke hands on to it). */
    @Suppress("UNCHECKED_CAST")
    fun n(value: Any?, continuation: Continuation<Any?>): Any? = invoke(value, continuation as Continuation<Unit>)

    /** emit under the name DataStore's data flow calls it by. */
    suspend fun collect(value: Any?) = emit(value)
}
