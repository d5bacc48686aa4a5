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

    /** send under the name a flow's sending collector (ActionDispatcher kind 3) calls it by. */
    fun accept(continuation: kotlin.coroutines.Continuation<*>, element: Any?): Any? = send(continuation, element)

    /** send under the name compiled callers use. */
    fun a(continuation: kotlin.coroutines.Continuation<*>, element: Any?): Any? = send(continuation, element)

    suspend fun send(element: Any?) = inner.send(element)

    /**
     * As a camera's request channel: the session requests go to now (null: none open), the lock
     * and queue of requests waiting for one.
     */
    @JvmField var activeSession: Session? = null
    @JvmField val lock = MonitorLock()
    @JvmField val pending = java.util.ArrayDeque<ItemBuffer>()

    /** Submits item to session; the deferred holds the session's pending result. */
    fun submit(item: ItemBuffer, session: Session): kotlinx.coroutines.Deferred<Any?> =
        kotlinx.coroutines.CompletableDeferred<Any?>(session.submit(item.parameters, item.flags, item.timeout))

    /** The session requests go to now, under the name the request adder reads. */
    val processor: Session? get() = activeSession

    /** The lock of the waiting requests, under the name the request adder takes. */
    val mutex: MonitorLock get() = lock

    /** The waiting requests, under the name the request adder adds to. */
    val items: java.util.ArrayDeque<ItemBuffer> get() = pending
}
