package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Flow operations of kotlinx for the code's compiled suspend lambdas (a predicate is
 * invoke(value, continuation)) and for state machines that pass their continuation.
 */
object FlowOps {
    /** The job of a coroutine context, if it has one. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]

    /** The first value of the flow that the predicate accepts; collection stops there. */
    @JvmStatic
    suspend fun first(flow: Flow<*>, predicate: Function2<Any?, Any?, Any?>): Any? =
        flow.first { value -> suspendCoroutineUninterceptedOrReturn<Any?> { predicate.invoke(value, it) } as Boolean }

    @JvmStatic
    fun firstMatching(flow: Flow<*>, predicate: Function2<Any?, Any?, Any?>, cont: Continuation): Any? =
        suspend { first(flow, predicate) }.startCoroutineUninterceptedOrReturn(cont)

    /** Emits every element of the channel; consume also cancels the channel when emitting stops. */
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>?, channel: ReceiveChannel<Any?>, consume: Boolean, cont: Continuation): Any? =
        suspend { if (consume) collector!!.emitAll(channel) else collector!!.emitAll(channel.receiveAsFlow()) }
            .startCoroutineUninterceptedOrReturn(cont)

    /** Collects the flow into the collector, for state machines that pass their continuation. */
    @JvmStatic
    fun collect(flow: Flow<*>, collector: FlowCollector<Any?>, cont: Continuation): Any? =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(cont)
}
