/*
 * Collects an upstream flow through an adapter chosen by pred. A pred of 0 wraps the collector in
 * a CoroutineAdapter tied to a fresh token. A pred of 1 uses ForwardingCollector mode 1, and any
 * other value uses mode 2.
 */
package unnamed

import unnamed.FlowHandler as Collector
import unnamed.IntHolder as ValueHolder

class ProducerFlowWrapper(val upstream: ItemFlow, val pred: Byte) : ItemFlow {
    override suspend fun collect(collector: Collector) {
        var produced = pred
        if (produced.toInt() == 0) {
            var token = Any()
            var ba = ValueHolder()
            try {
                upstream.collect(CoroutineAdapter(ba, collector, token, 1))
            } catch (e: FlowAbortException) {
                // The identity check absorbs only aborts raised for this collection's token.
                if (e.owner !== token) throw e
            }
        } else {
            when (produced) {
                1.toByte() -> upstream.collect(
                    ForwardingCollector(
                        collector,
                        1
                    )
                )

                else -> upstream.collect(
                    ForwardingCollector(
                        collector,
                        2
                    )
                )
            }
        }
    }
}
