package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0: a produced state's collector: each value the watched state takes (read through a snapshot
 * flow) is written to the holder, for the producer (the produceState scope) it was made for.
 */
class ProducerCollector(
    @JvmField val producer: Producer?,
    @JvmField val state: ReadableState?,
    @JvmField val holder: MutableState<Any?>?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder!!.value = value
    }
}
