package unnamed

/** Holds the source (h0) of a flow of values, read by three refs together (LastValuesCollector, MultiCaseSuspendLambda body 8). */
class pl0(@JvmField val h0: Source0)

/** Gives its flow (a). */
fun interface Source0 {
    fun a(): FlowStream
}
