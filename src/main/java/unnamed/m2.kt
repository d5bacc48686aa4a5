package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Blocks run with withContext (no captures): kind 0 an empty block, so the caller only moves to
 * the context's thread; kind 2 the camera state the context holds (c10 when it holds none).
 */
class m2(@JvmField val arity: Int, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            if (kind == 2.toByte()) coroutineContext[CameraStateElement] ?: c10() else Unit
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
