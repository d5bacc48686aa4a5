package unnamed

/** What a fling scrolls through (Compose's ScrollScope): scrollBy gives back the pixels it consumed. */
interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
