package unnamed

/** Events collected with an explicit continuation, each handed to the collector. */
interface EventFlow {
    fun collect(collector: Any?, cont: Continuation): Any?
}
