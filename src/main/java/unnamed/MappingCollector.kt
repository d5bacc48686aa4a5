package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow.map's collector: passes each value on through [transform]. */
class MappingCollector(val downstream: FlowCollector<Any?>, val transform: TransformAction) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(transform(value))
}
