package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Batched work run in a scope: once the batch buffer window has passed, the batch strategy
 * runs over the bridge and the channel's owner, acknowledging through ackStrategy.
 */
class ScopedWork(
    @JvmField val plexusBridge: Any?,
    @JvmField val channelOwner: Any?,
    @JvmField val batchStrategy: WorkStrategy,
    @JvmField val ackStrategy: WorkOptions,
    @JvmField val batchBufferWindowMs: Float,
    @JvmField val completion: Continuation?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            delay(batchBufferWindowMs.toLong())
            batchStrategy.run(plexusBridge, channelOwner, ackStrategy)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
