package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** A view model's UI state as a stream: the state flow (current value in state), collected as it changes. */
class StateStream(@JvmField val state: StateFlow<Any?>) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = state.collect(collector)
}
