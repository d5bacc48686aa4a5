package unnamed

import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ChannelResult

/**
 * A kotlinx channel with the calls that compiled callers make: send without suspending,
 * poll (tryReceive: the element, or a ChannelResult.Failed when there is none or the channel is closed) and receive
 * with an explicit continuation (gives COROUTINE_SUSPENDED when it has to wait).
 * onUndeliveredElement is the handler the channel was made with (it hears of elements sent but
 * never received); sendCount counts the elements offered through this wrapper.
 */
class Channel2 @JvmOverloads constructor(
    @JvmField val inner: Channel<Any?>,
    @JvmField val onUndeliveredElement: UnaryFunction? = null,
) {
    @Volatile
    @JvmField
    var sendCount: Long = 0

    /** The links of a segmented buffer (kotlinx's BufferedChannel): the segments that sends and receives are at, the buffer's end. */
    @Volatile
    @JvmField
    var sendSegment: Any? = null

    @Volatile
    @JvmField
    var receiveSegment: Any? = null

    @Volatile
    @JvmField
    var bufferEndSegment: Any? = null

    /** The handler to run when the channel closes (a CloseHandler), set once. */
    @Volatile
    @JvmField
    var closeHandler: Any? = null

    fun send(element: Any?) {
        counterUpdater.incrementAndGet(this)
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
        counterUpdater.incrementAndGet(this)
        val result = inner.trySend(element)
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }

    /** send with the caller's continuation, under the compiled callers' name (events.a(continuation, event)). */
    fun a(continuation: Continuation<*>, element: Any?): Any? {
        counterUpdater.incrementAndGet(this)
        @Suppress("UNCHECKED_CAST")
        return suspend { inner.send(element) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /** receive under the name compiled callers use. */
    fun p(continuation: Continuation<*>): Any? = receive(continuation)

    /**
     * Why the channel was closed: null while it is open or when it was closed without a cause. A
     * closed channel refuses every send, so the refused trySend only reads its close exception.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun closeCause(): Throwable? =
        if (!inner.isClosedForSend) null
        else inner.trySend(null).exceptionOrNull()?.takeUnless { it is ClosedSendChannelException }

    companion object {
        @JvmField
        val counterUpdater: AtomicLongFieldUpdater<Channel2> = AtomicLongFieldUpdater.newUpdater(Channel2::class.java, "sendCount")

        @JvmField
        val SEND_SEGMENT_UPDATER: AtomicReferenceFieldUpdater<Channel2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Channel2::class.java, Any::class.java, "sendSegment")

        @JvmField
        val RECEIVE_SEGMENT_UPDATER: AtomicReferenceFieldUpdater<Channel2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Channel2::class.java, Any::class.java, "receiveSegment")

        @JvmField
        val BUFFER_END_SEGMENT_UPDATER: AtomicReferenceFieldUpdater<Channel2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Channel2::class.java, Any::class.java, "bufferEndSegment")

        @JvmField
        val CLOSE_HANDLER_UPDATER: AtomicReferenceFieldUpdater<Channel2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Channel2::class.java, Any::class.java, "closeHandler")
    }
}
