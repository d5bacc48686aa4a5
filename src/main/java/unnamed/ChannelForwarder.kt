package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Sends each value to the channel of a callback scope (kind 3). */
class ChannelForwarder(@JvmField val scope: Any?, @JvmField val kind: Int) : ValueCollector {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?): Any? {
        (scope as SendChannel<Any?>).send(value)
        return UnitValue.instance
    }
}
