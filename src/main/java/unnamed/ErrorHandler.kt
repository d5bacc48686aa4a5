package unnamed

/**
 * A tooltip's state (material3's TooltipState) under the name its gesture handlers use: a long
 * press or a mouse entering shows it, a mouse leaving dismisses it. Also a flow's catch action
 * ([handle]: collector, cause, continuation), which [onError] holds.
 */
class ErrorHandler {
    @JvmField val visible: MutableState<Any?> = MutableValue(false) as MutableState<Any?>

    val isVisible: Boolean
        get() = visible.value == true

    suspend fun show() {
        visible.value = true
    }

    fun dismiss() {
        visible.value = false
    }

    /** As a waiter: whether something waits (status.waiting) and the waiting coroutine, resumed by whoever ends the wait. */
    @JvmField val status = WaitStatus()
    @JvmField var continuation: kotlinx.coroutines.CancellableContinuation<Unit>? = null

    class WaitStatus {
        @JvmField val waiting: MutableState<Any?> = MutableValue(false) as MutableState<Any?>
    }

    /** The catch action (collector, cause, continuation); none: the cause is thrown on. */
    @JvmField var onError: Function3<Any?, Any?, Any?, Any?>? = null

    /** Handles a flow's failure (a catch block in compiled form). */
    fun handle(collector: StreamCollector, error: Throwable, continuation: Continuation): Any? {
        val action = onError ?: throw error
        return action.invoke(collector, error, continuation)
    }
}
