package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow read through a buffer (flow.buffer()), collected in compiled form. */
class BufferedStream(@JvmField val upstream: Flow<Any?>) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}
