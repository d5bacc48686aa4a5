package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to the collector it wraps (kind 0: as it is; kind 7: to an area), for flows that
 * wrap another flow.
 */
class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Byte) : ValueCollector {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?): Any? {
        val collector = target
        // Kind 7: each event goes to an area.
        if (collector is RectArea) {
            collector.onEvent(value)
            return UnitValue.instance
        }
        return if (collector is ValueCollector) collector.emit(value) else (collector as FlowCollector<Any?>).emit(value)
    }
}
