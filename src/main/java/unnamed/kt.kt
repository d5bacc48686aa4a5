package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector (kind 7) that adds each value to its list. */
class kt(@JvmField val list: MutableObjectList, @JvmField val owner: z52, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.a(value)
    }
}
