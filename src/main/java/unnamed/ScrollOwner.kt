package unnamed

/** A pager that scrolls by one page in a direction. */
fun interface ScrollOwner {
    suspend fun scrollPager(direction: ScrollDirection)
}
