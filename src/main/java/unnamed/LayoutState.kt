package unnamed

/** What a layout node is doing: measuring, laying out, or settled (Idle). */
enum class LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
