package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The load that a [DataRefresher]'s transactor runs under its lock (suspend block, compiled form). */
class RefreshTask(@JvmField val refresher: DataRefresher, @JvmField val repo: Any?, @JvmField val completion: Continuation?) :
    Function1<Any?, Any?> {
    override fun invoke(cont: Any?): Any? =
        suspend { refresher.loadSnapshot(true) }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}
