package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A pending entry's work (kind 2), run as a suspend block. */
class ej(@JvmField val entry: ht, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        entry.work.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
