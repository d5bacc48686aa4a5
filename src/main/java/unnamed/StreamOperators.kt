package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Flow operators in compiled form. */
object StreamOperators {
    /**
     * Collects upstream into collector and gives the throwable it failed with, or null when it
     * completed (kotlinx.coroutines' catchImpl); a failure of collector itself is thrown on.
     */
    @JvmStatic
    fun catchErrors(upstream: SourceStream, collector: StreamCollector, continuation: Continuation): Any? =
        suspend {
            var fromDownstream: Throwable? = null
            try {
                upstream.collect(FlowCollector { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                })
                null
            } catch (e: Throwable) {
                if (e === fromDownstream || e is kotlinx.coroutines.CancellationException) throw e
                e
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
