package unnamed

/** Orders of layout nodes. */
object LayoutNodeOrder {
    /** Shallower nodes first: a node's depth is the number of parents above it. */
    @JvmField val depthComparator: Comparator<Any?> = compareBy { depth(it as LayoutNode) }

    private fun depth(node: LayoutNode): Int {
        var depth = 0
        var parent = node.parent
        while (parent != null) {
            depth++
            parent = parent.parent
        }
        return depth
    }
}
