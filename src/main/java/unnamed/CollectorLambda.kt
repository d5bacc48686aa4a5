package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow into a state: each value becomes the target's value (kind: the compiled lambda's tag). */
class CollectorLambda(@JvmField val target: MutableState<Any?>?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target!!.value = value
    }
}
