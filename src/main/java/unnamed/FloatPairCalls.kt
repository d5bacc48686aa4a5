package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Sends a packed offset to a drag's channel, waiting while the channel is full. */
object FloatPairCalls {
    @JvmStatic
    suspend fun send(target: SendChannel<Long>, packed: Long) = target.send(packed)
}
