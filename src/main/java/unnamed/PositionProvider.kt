package unnamed

/**
 * Works out where a popup goes (Compose's PopupPositionProvider): from the anchor's bounds in the
 * window, the window's size, the layout direction and the popup's size, its offset in the window.
 * Sizes and the offset are packed: x (width) in the high 32 bits, y (height) in the low.
 */
interface PositionProvider {
    fun calculateCombinedOffset(anchorBounds: IntBounds, windowSize: Long, layoutDirection: LayoutDirection, contentSize: Long): Long
}
