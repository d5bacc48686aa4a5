package unnamed

/**
 * A tooltip's state (material3's TooltipState) under the name its gesture handlers use: a long
 * press or a mouse entering shows it, a mouse leaving dismisses it.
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
}
