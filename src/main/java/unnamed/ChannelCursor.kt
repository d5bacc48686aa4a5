package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Walks an event channel's events: hasNext (with the caller's continuation) waits for one, next takes it. */
class ChannelCursor(source: EventChannel) {
    private val iterator = source.inner.iterator()

    fun hasNext(continuation: kotlin.coroutines.Continuation<*>): Any? {
        val body: suspend () -> Any? = { iterator.hasNext() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }

    fun next(): Any? = iterator.next()
}
