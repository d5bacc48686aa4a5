package unnamed

/**
 * StateHolder2's flows: collect from a suspend function (a FlowSource's collect in its suspend
 * form; FlowSource's Kotlin implementers write the explicit continuation instead).
 */
interface DataFlow {
    suspend fun collect(collector: ValueCollector)
}
