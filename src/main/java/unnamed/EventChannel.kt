package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of events: send does not wait (a full channel applies its buffer policy); readers iterate inner. */
class EventChannel(capacity: Int, policy: BufferPolicy) {
    @JvmField val inner: Channel<Any?> = Channel(capacity, policy.overflow)

    fun send(event: Any?) {
        inner.trySend(event)
    }
}
