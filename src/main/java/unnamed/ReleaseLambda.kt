package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The launched end of a press: kind 0 cancels the press scope (the press left or was taken), kind 1 finishes it (a release). */
class ReleaseLambda(
    @JvmField val pressScope: ItemSource?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any? =
        suspend {
            if (kind.toInt() == 0) pressScope!!.cancel() else pressScope!!.finish()
        }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}
