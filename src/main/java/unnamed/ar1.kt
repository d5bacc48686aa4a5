package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow run for its effects (MultiCaseSuspendLambda body 10 collects it into the no-op collector). */
class ar1(@JvmField val flow: Flow<Any?>) : FlowStream {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
