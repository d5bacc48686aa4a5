package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A buffered channel of elements, with the send that hand-written suspend state machines call
 * (explicit continuation; gives COROUTINE_SUSPENDED when it has to wait).
 */
class Channel {
    @JvmField val inner = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.BUFFERED)

    fun send(continuation: kotlin.coroutines.Continuation<*>, element: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { inner.send(element) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** send under the name compiled callers use. */
    fun a(continuation: kotlin.coroutines.Continuation<*>, element: Any?): Any? = send(continuation, element)

    suspend fun send(element: Any?) = inner.send(element)
}
