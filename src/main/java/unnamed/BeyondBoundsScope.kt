package unnamed

/** What a search laying out beyond bounds is given: whether there are more items that way. */
interface BeyondBoundsScope {
    val hasMoreContent: Boolean
}
