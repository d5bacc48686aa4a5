/*
 * PressLambda wraps onPress as a two-argument function in compiled form. invoke starts a coroutine
 * on the caller's continuation, and that coroutine hands onPress the press scope and the change's
 * position.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The launched press (kind 7): onPress run in the press scope with the press's position. */
class PressLambda(
    @JvmField val onPress: SyncCollector?,
    @JvmField val pressScope: ItemSource?,
    @JvmField val change: Change,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { press() }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    /**
     * onPress gets the continuation last and may return COROUTINE_SUSPENDED. A null onPress throws
     * NullPointerException through the !! operator.
     */
    private suspend fun press(): Any? =
        suspendCoroutineUninterceptedOrReturn { onPress!!.invoke(pressScope, change.position, it) }
}
