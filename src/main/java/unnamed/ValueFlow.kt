package unnamed

/** A flow of values (kotlinx's Flow) that emits to a ValueCollector. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
