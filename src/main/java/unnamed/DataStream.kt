package unnamed

/** A flow with collect in compiled form (collector, continuation), giving Unit or COROUTINE_SUSPENDED. */
interface DataStream {
    fun collect(collector: StreamCollector, continuation: FrameContinuation): Any?
}
