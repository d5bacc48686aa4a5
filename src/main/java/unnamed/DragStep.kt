package unnamed

/** Drags an anchored drag state by a delta (its draggable state): the offset moves within its anchors. */
class DragStep(@JvmField val state: Config3) : DragScope {
    override fun scrollBy(pixels: Float): Float {
        val offset = state.offsetValue as FloatState
        val before = if (offset.read().isNaN()) 0.0f else offset.read()
        val after = state.clampOffset(pixels)
        offset.write(after)
        return after - before
    }
}
