package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of events: send does not wait (a full channel applies its buffer policy); readers iterate inner. */
class EventChannel(capacity: Int, policy: BufferPolicy) {
    @JvmField val inner: Channel<Any?> = Channel(capacity, policy.overflow)

    fun send(event: Any?) {
        inner.trySend(event)
    }

    /** Cancels the channel (its pending events are dropped), with the cause given. */
    fun cancel(cause: java.util.concurrent.CancellationException?) {
        inner.cancel(cause)
    }
}
