package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that hands each value to its owner (kind 1 a LatestValueHolder, kind 2 a LatestDistinctValueHolder). */
class ReceiverCollector(@JvmField val owner: Receiver, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.accept(value)
    }
}
