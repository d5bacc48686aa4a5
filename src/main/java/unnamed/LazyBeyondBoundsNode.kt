package unnamed

/**
 * A lazy list's beyond-bounds node (LazyLayoutBeyondBoundsModifierNode): its state, the intervals
 * it lays out past its visible items, and which layout directions (1 before, 2 after, 3 left,
 * 4 right, 5 above, 6 below) go toward later items (reversed for a reversed list).
 */
class LazyBeyondBoundsNode(@JvmField val state: BeyondBoundsState, @JvmField val reverseLayout: Boolean) : BaseController() {
    @JvmField val beyondBoundsInfo = BeyondBoundsInfo()

    fun isForward(direction: Int): Boolean = when (direction) {
        1 -> false
        2 -> true
        3, 5 -> reverseLayout
        4, 6 -> !reverseLayout
        else -> error("Lazy list does not support beyond bounds layout for the specified direction")
    }

    fun hasMoreContent(interval: IndexInterval, direction: Int): Boolean =
        if (isForward(direction)) interval.end < state.itemCount() - 1 else interval.start > 0

    companion object {
        /** The scope of a search with nothing to lay out: no more content. */
        @JvmField
        val emptyScope: BeyondBoundsScope = object : BeyondBoundsScope {
            override val hasMoreContent: Boolean get() = false
        }
    }
}
