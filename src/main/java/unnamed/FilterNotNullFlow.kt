package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow over source with only its values that are not null (kind 19, filterNotNull). */
class FilterNotNullFlow(@JvmField val source: FlowStream, @JvmField val kind: Byte) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> if (value != null) collector.emit(value) }
    }
}
