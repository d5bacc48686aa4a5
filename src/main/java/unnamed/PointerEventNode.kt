package unnamed

/** A modifier node that receives the pointer events (and their pass) landing in its bounds. */
interface PointerEventNode {
    fun onInputEvent(event: MotionClassifier, source: InputSource, bounds: Long)
}
