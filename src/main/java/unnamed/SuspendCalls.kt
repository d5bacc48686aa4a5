package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A scope's coroutine context, under the name the callers read. */
val CoroutineScope.context: CoroutineContext
    get() = coroutineContext

/** Calls a one-argument suspend function held as a SuspendFunction2 (its argument and a continuation). */
suspend operator fun SuspendFunction2.invoke(arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(arg, it) }

/** A flow handler's emit as called with its continuation (invoke). */
@Suppress("UNCHECKED_CAST")
fun FlowHandler.emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    invoke(value, continuation as kotlin.coroutines.Continuation<Unit>)

/** A job's join as called with its continuation: COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.join(continuation: kotlin.coroutines.Continuation<*>): Any? {
    val body: suspend () -> Unit = { join() }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** A flow collector's emit as called with its continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.FlowCollector<T>.emit(value: T, continuation: kotlin.coroutines.Continuation<*>?): Any? {
    val body: suspend () -> Unit = { emit(value) }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** A channel's send as called with its continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.channels.SendChannel<T>.send(element: T, continuation: kotlin.coroutines.Continuation<*>?): Any? {
    val body: suspend () -> Unit = { send(element) }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/** A flow's collect as called with its continuation; the collector is a FlowCollector or a ValueCollector. */
fun kotlinx.coroutines.flow.Flow<*>.collect(collector: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
    @Suppress("UNCHECKED_CAST")
    return if (collector is kotlinx.coroutines.flow.FlowCollector<*>) FlowOps.collect(this, collector as kotlinx.coroutines.flow.FlowCollector<Any?>, continuation as Continuation)
    else Flows.collect(this, collector, continuation as Continuation)
}

/** A value collector's emit as called with its continuation. */
@Suppress("UNCHECKED_CAST")
fun ValueCollector.emit(value: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
    val body: suspend () -> Any? = { emit(value) }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
