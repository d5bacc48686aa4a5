package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 5 (StartupCoroutine's first job): each value of the source goes through the callback
 * to the controller, until the source ends or the job is cancelled.
 */
class k(
    @JvmField val controller: cq,
    @JvmField val source: kl2,
    @JvmField val callback: l2,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { StartupBodies.feed(controller, source, callback) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
