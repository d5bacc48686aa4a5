package unnamed

/** A lazy list's scroll to a position: the distance in pixels to the position packed in offset. */
fun interface ScrollController {
    fun offsetToDistance(offset: Long): Float

    /** Holds the stepped scroll's check (delayAndCheck, AutoScroll.kt). */
    companion object
}
