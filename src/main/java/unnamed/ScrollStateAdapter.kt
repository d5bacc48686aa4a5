package unnamed

/** A scrollable's state as the scope a drag scrolls by (kind 0: raw deltas). */
class ScrollStateAdapter(@JvmField val scope: ScrollScopeHandle, @JvmField val kind: Byte) : DragScope {
    override fun scrollBy(pixels: Float): Float = scope.dispatchRawDelta(pixels)
}
