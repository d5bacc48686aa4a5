package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** DataStore's readState as a coroutine body (scope, continuation): the store's state, read in when it isn't yet. */
class ReadStateBlock(@JvmField val store: StoreCore, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend { store.readState() }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}
