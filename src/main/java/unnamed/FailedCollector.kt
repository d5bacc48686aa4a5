package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector given to onCompletion after an upstream failure: emitting there rethrows [cause]. */
class FailedCollector(@JvmField val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw cause
}
