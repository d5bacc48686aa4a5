package unnamed

/** A collector that hands its work on to a delegate flow. */
interface DelegatingCollector {
    fun getDelegate(): ValueFlow

    fun collect(block: (Any?, Any?) -> Any?, target: FlowTarget): Any?
}
