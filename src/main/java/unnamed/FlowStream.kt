package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow with collect in compiled form (collector, continuation), as compiled callers call it. */
interface FlowStream : Flow<Any?> {
    fun collect(collector: Any?, cont: Continuation): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { collect(collector as FlowCollector<Any?>) }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** collect with its continuation under its shrunk name. */
    fun k(collector: Any?, cont: Continuation): Any? = collect(collector, cont)
}

/** A [FlowSource] as the stream its compiled callers collect (stream()). */
fun FlowSource.stream(): FlowStream = SourceStream(this)

/**
 * A [FlowSource] as a stream; [link] is the output a camera capture's result stream is linked to,
 * cleared when the capture is dropped.
 */
class SourceStream(private val source: FlowSource) : FlowStream {
    @JvmField var link: Any? = null

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(object : ValueCollector {
            override suspend fun emit(value: Any?): Any? {
                collector.emit(value)
                return Unit
            }
        })
    }
}

/** A [FlowSource]'s collect as compiled callers write it, with the continuation given. */
fun FlowSource.collect(collector: ValueCollector, continuation: Continuation): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
