package unnamed

/** An area of the screen that is told of each event that concerns it. */
fun interface RectArea {
    fun onEvent(event: Any?)
}
