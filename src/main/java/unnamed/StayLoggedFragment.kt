package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body (scope, continuation) of AppUiUtils.awaitSuspendable (kind 2): runs the
 * suspend block in the scope, then onDone.
 */
class StayLoggedFragment(
    @JvmField val onDone: FrameSource2,
    @JvmField val block: SuspendFunction2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    private suspend fun run(scope: Any?) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) }
        onDone.invoke()
    }
}
