package unnamed

/** What a scroll animation scrolls (Compose's ScrollScope): scrollBy gives the pixels it consumed. */
fun interface DragScope {
    fun scrollBy(pixels: Float): Float
}
