package unnamed

/**
 * A flow whose operators (ProducerFlowWrapper) collect it into a FlowHandler; a ValueCollector
 * (ForwardingCollector) is collected through a handler that emits to it.
 */
interface ItemFlow {
    suspend fun collect(collector: FlowHandler)

    suspend fun collect(collector: ValueCollector) = collect(object : FlowHandler {
        override suspend fun collect(value: Any?) {
            collector.emit(value)
        }
    })
}
