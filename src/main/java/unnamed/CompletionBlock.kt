package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** DataStore's decrementCollector, run as a data collector ends: the last one cancels the store's collector job. */
class CompletionBlock(@JvmField val store: StoreCore, @Suppress("UNUSED_PARAMETER") completion: Continuation?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        synchronized(store.runner) {
            if (--store.runner.collectors == 0) {
                store.runner.collectorJob?.cancel()
                store.runner.collectorJob = null
            }
        }
    }
}
