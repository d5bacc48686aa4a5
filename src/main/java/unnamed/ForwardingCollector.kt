package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to the collector it wraps (kind 0: as it is), for flows that
 * wrap another flow.
 */
class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Byte) : ValueCollector {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?): Any? {
        val collector = target
        return if (collector is ValueCollector) collector.emit(value) else (collector as FlowCollector<Any?>).emit(value)
    }
}
