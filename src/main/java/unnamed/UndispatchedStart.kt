package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/** startUndispatchedOrReturn under its shrunk name: block runs at once in a scope of its own, its result to the scope coroutine's continuation. */
object UndispatchedStart {
    @JvmStatic
    fun q(coroutine: tz3, undispatched: Boolean, receiver: Any?, block: Function2<Any?, Any?, Any?>): Any? =
        suspend {
            coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
        }.startCoroutineUninterceptedOrReturn(coroutine.continuation)
}
