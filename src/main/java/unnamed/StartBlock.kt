package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * DataStore's incrementCollector, run as a data collector starts: the first collector starts the
 * store's collector job, which reads the file in (a single-process store gets no change notices).
 */
class StartBlock(@JvmField val store: StoreCore, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @JvmField val kind: Byte) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        synchronized(store.runner) {
            if (store.runner.collectors++ == 0) {
                store.runner.collectorJob = store.runner.scope.launch { store.readState() }
            }
        }
    }
}
