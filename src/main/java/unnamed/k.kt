package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 5 (StartupCoroutine's first job): each value of the source goes through the callback
 * to the controller, until the source ends or the job is cancelled. Kind 29 (MultiCaseSuspendLambda
 * body 22): the owner's (a ku) work in the scope it runs in.
 */
class k(
    @JvmField val controller: StartupController?,
    @JvmField val source: StartupSource?,
    @JvmField val callback: StartupCallback?,
    @JvmField val completion: Continuation?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {
    @JvmField var owner: ku? = null

    constructor(owner: ku, completion: Continuation?, kind: Byte) : this(null, null, null, completion, kind) {
        this.owner = owner
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            if (kind == 29.toByte()) owner!!.work(scope as CoroutineScope)
            else StartupBodies.feed(controller!!, source!!, callback!!)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
