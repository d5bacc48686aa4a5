package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Flow.takeWhile's collector: passes values on while [action] accepts them, then aborts the upstream. */
class OwnedCollector(val action: CollectorAction, val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!action(value)) throw AbortCollection(this)
        downstream.emit(value)
    }
}
