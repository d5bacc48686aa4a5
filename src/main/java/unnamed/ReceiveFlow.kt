package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/** The elements of a channel as a flow, each element going to one collector. */
class ReceiveFlow(@JvmField val channel: Channel2) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = channel.inner.receiveAsFlow().collect(collector)
}
