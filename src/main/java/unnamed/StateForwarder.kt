package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** collectAsState's producer body in a context of its own (scope, continuation): the flow's values into the state. */
class StateForwarder(
    @JvmField val stream: ValueStream,
    @JvmField val state: StateHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { stream.collectInto(StateWriter(state, kind)) }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}
