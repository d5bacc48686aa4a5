package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A collector that hands each value on to collector after transform (a flow's map; kind 2). Kind 3
 * (SuspendCollector's other kind) hands on only the values that are not null (filterNotNull).
 */
class TransformingCollector(
    @JvmField val collector: StreamCollector,
    @JvmField val transform: TransformFunction,
    @JvmField val kind: Byte,
) : FlowHandler {
    /** Over a compiled downstream collector, with no transform: kind 2 hands every value on as it is, kind 3 the non-null ones. */
    constructor(receiver: ValueCollector, kind: Int) : this(
        object : FlowHandler {
            override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
                suspend { receiver.emit(value); Unit }.startCoroutineUninterceptedOrReturn(continuation)
        },
        { it },
        kind.toByte(),
    )

    override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? =
        if (kind == 3.toByte() && value == null) UnitValue.INSTANCE
        else collector.invoke(transform(value), continuation)
}
