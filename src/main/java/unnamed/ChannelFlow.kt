package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/**
 * A flow whose upstream runs in its own coroutine, in [context], handing values over through a
 * buffer of [capacity] (-3: no buffer of its own) that does [onBufferOverflow] when full.
 */
abstract class ChannelFlow(
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferMode,
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<Any?>,
) : FusableFlow {
    /** A copy with other buffer and context settings around the same upstream. */
    abstract fun create(context: CoroutineContext, capacity: Int, bufferMode: BufferMode): FusableFlow

    abstract fun upstream(): Flow<Any?>

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = upstream()
        val buffered = if (capacity == -3) source else source.buffer(capacity, onBufferOverflow.overflow)
        buffered.flowOn(context).collect(collector)
    }
}
