package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine body (receiver, continuation) that runs a DismissRequest; kind 0 is the only one. */
class RequestJob(@JvmField val request: DismissRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, cont: Any?): Any? =
        suspend { request.run() }.startCoroutineUninterceptedOrReturn(cont as Continuation)
}
