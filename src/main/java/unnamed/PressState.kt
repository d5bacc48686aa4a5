package unnamed

/** Whether a press is going on (a press interaction's state). */
class PressState {
    @Volatile private var pressed = false

    fun isPressed(): Boolean = pressed

    fun setPressed(value: Boolean) {
        pressed = value
    }
}
