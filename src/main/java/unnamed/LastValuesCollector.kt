package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Keeps, across a flow's values, the value before the last (first), the last (second) and how many came (third). */
class LastValuesCollector(
    @JvmField val first: ValueRef,
    @JvmField val second: ValueRef,
    @JvmField val third: ValueRef,
    @JvmField val owner: pl0,
    @JvmField val kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        first.element = second.element
        second.element = value
        third.element = ((third.element as? Int) ?: 0) + 1
    }
}
