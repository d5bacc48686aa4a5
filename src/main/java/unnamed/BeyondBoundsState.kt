package unnamed

/** What a lazy list tells about its items for layout beyond bounds (LazyLayoutBeyondBoundsState). */
interface BeyondBoundsState {
    fun itemCount(): Int
    fun hasVisibleItems(): Boolean
    fun firstPlacedIndex(): Int
    fun lastPlacedIndex(): Int
    fun visibleItemCount(): Int
}
