package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The coroutine body (scope, continuation) of AppUiUtils.awaitSuspendable (kind 2, a restartable
 * block): the block runs with what inputs reads off the states, and runs again, the last run
 * cancelled, each time that changes.
 */
class StayLoggedFragment(
    @JvmField val inputs: FrameSource2,
    @JvmField val block: SuspendFunction2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    private suspend fun run() {
        FlowFactory.observe { inputs.invoke() }.collectLatest { latest ->
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(latest, it) }
        }
    }
}
