package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to the collector it wraps (kind 0: as it is), for flows that
 * wrap another flow.
 */
class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as FlowCollector<Any?>).emit(value)
    }
}
