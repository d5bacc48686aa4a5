package unnamed

/** Maps positions between the screen and a layout (two floats packed in a long). */
interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}
