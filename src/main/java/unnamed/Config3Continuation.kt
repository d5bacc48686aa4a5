package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * An anchored drag's body (kind 4) as its restartable block runs it with the latest anchors and
 * target (a pair): the drag (a compiled suspend function of the drag scope, the anchors and the
 * target) runs in the state's drag scope.
 */
class Config3Continuation(
    @JvmField val drag: Any?,
    @JvmField val config: Config3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    override fun invoke(latest: Any?, cont: Any?): Any? =
        suspend { run(latest as kotlin.Pair<*, *>) }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(latest: kotlin.Pair<*, *>): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        (drag as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(config.draggableHandler, latest.first, latest.second, cont)
    }
}
