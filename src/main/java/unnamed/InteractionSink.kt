package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The interactions (press, hover...) of a component, as a flow others watch
 * (MutableInteractionSource).
 */
class InteractionSink : InteractionKey {
    @JvmField
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun tryEmit(interaction: Any?): Boolean = interactions.tryEmit(interaction)

    override fun interactionFlow(): kotlinx.coroutines.flow.Flow<Any?> = interactions

    /** emit for hand-written state machines: gives COROUTINE_SUSPENDED when it has to wait. */
    fun emit(interaction: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { interactions.emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
