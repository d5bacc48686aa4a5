package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected event to its controller with the collecting scope (kind: the compiled lambda's tag). */
class ScopeCollector(@JvmField val controller: DataController, @JvmField val scope: CoroutineScope?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        controller.onEvent(value, scope)
    }
}
