package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A flow operator by kind; kind 10 maps a DataStore's states to their data (DataStoreStateMapper). */
class FlowOperator(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind.toInt() == 10) { "FlowOperator kind $kind" }
        upstream.collect(DataStoreStateMapper(FlowHandler.of(collector)))
    }
}

/** emitAll, as the data flow calls it on the flow: its values go to [collector]. */
suspend fun Flow<Any?>.emitTo(collector: FlowCollector<Any?>) = collector.emitAll(this)
