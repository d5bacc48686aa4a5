package unnamed

import kotlinx.coroutines.CoroutineScope

/** Tasks of a message host by kind. Kind 8: shows message with actionLabel on the holder and gives how it ended. */
class ShowMessageTask(
    @JvmField val holder: ListenerHolder,
    @JvmField val message: String,
    @JvmField val actionLabel: String?,
    @JvmField val extra: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.showAndWait(message, actionLabel)
}
