package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow under the state-cell calls (getValue, compareAndSet): a view model's own state, combined as a flow. */
class FlowState(value: Any?) : Flow<Any?>, MutableStateHolder {
    @JvmField val flow = MutableStateFlow(value)

    override fun getValue(): Any? = flow.value

    override fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
