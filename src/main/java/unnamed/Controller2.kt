package unnamed

/**
 * A scrollable's state (Compose's ScrollableState with its scrolling logic): scroll runs a block that
 * moves it under a priority; flings left over go to the nested-scroll coordinator.
 */
interface Controller2 {
    /** Where what a fling leaves over goes (the nested-scroll dispatcher). */
    fun interface Coordinator {
        /** Offers the velocity left after a fling; gives what was consumed (x, y float bits packed). */
        suspend fun consumePostFling(consumed: Long, available: Long): Long
    }

    /** Moves a scrollable by a delta in pixels, giving the part of it that was consumed. */
    fun interface Scope {
        fun scrollBy(delta: Float): Float
    }

    val scrollCoordinator: Coordinator

    suspend fun scroll(priority: ScrollPriority, block: ScrollStep)
}
