package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that hands each value on to the collector it wraps (kind 0: as it is; kind 7: to an area), for flows that
 * wrap another flow.
 */
class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Byte) : ValueCollector {
    /** What the values come from (kind 2: the database, 3: the state) and how each is mapped before it is handed on. */
    @JvmField var owner: Any? = null
    @JvmField var mapper: Transformer? = null

    constructor(target: Any?, owner: Any?, mapper: Transformer, kind: Byte) : this(target, kind) {
        this.owner = owner
        this.mapper = mapper
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?): Any? {
        val collector = target
        val transform = mapper
        val mapped = if (transform != null) transform.transform(value) else value
        // Kind 7: each event goes to an area.
        if (collector is RectArea) {
            collector.onEvent(mapped)
            return UnitValue.instance
        }
        return if (collector is ValueCollector) collector.emit(mapped) else (collector as FlowCollector<Any?>).emit(mapped)
    }
}
