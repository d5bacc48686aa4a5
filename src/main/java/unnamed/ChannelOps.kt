package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Channel helpers. */
object ChannelOps {
    /** Sends element if the channel takes it now; a SendFailure when it does not. */
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any? {
        val result = channel.trySend(element)
        return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
    }
}
