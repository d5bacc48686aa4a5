package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/**
 * A kotlinx channel with the calls that compiled callers make: send without suspending,
 * poll (tryReceive: the element, or a ChannelResult.Failed when there is none or the channel is closed) and receive
 * with an explicit continuation (gives COROUTINE_SUSPENDED when it has to wait).
 */
class Channel2(@JvmField val inner: Channel<Any?>) {
    fun send(element: Any?) {
        inner.trySend(element)
    }

    @JvmName("poll")
    fun poll(): ChannelResult<Any?> = inner.tryReceive()

    fun receive(continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { inner.receive() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** Sends without waiting: Unit when the channel took it, a SendFailure when it is full or closed. */
    fun trySend(element: Any?): Any? {
        val result = inner.trySend(element)
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }

    /** send with the caller's continuation, under the compiled callers' name (events.a(continuation, event)). */
    fun a(continuation: Continuation<*>, element: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { inner.send(element) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** receive under the name compiled callers use. */
    fun p(continuation: Continuation<*>): Any? = receive(continuation)

}
