package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A flow over source: kind 0 its values as they are, kind 1 only those that differ from the one before (distinctUntilChanged). */
class w81(@JvmField val source: FlowStream, @JvmField val kind: Byte) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var previous: Any? = FlowMarkers.NO_VALUE
        source.collect { value ->
            if (kind == 0.toByte() || previous === FlowMarkers.NO_VALUE || previous != value) {
                previous = value
                collector.emit(value)
            }
        }
    }
}
