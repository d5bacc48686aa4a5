package unnamed

/** How far past an anchor a drag must go (in pixels) to settle on the next one, given the distance between them. */
fun interface ThresholdFunction {
    fun compute(distance: Float): Any
}
