package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects one of a TaskOwner's streams (kind 0 the primary, 1 the secondary): the owner keeps its latest value. */
class TaskRunnable(@JvmField val owner: TaskOwner, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        synchronized(owner.lock) {
            owner.latest[kind] = value
        }
    }
}
