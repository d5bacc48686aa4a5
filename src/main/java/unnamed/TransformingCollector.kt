package unnamed

import kotlin.coroutines.Continuation

/** A collector that hands each value on to collector after transform (a flow's map; kind 2). */
class TransformingCollector(
    @JvmField val collector: StreamCollector,
    @JvmField val transform: TransformFunction,
    @JvmField val kind: Byte,
) : FlowHandler {
    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        collector.invoke(transform(value), continuation)
}
