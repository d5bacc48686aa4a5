package unnamed

/** Orders of modifier nodes. */
object NodeComparators {
    /** Parents before children (by depth in the node chain), then a stable order for the rest. */
    @JvmField
    val DEFAULT: Comparator<UiNode> = Comparator { a, b ->
        val byDepth = depth(a).compareTo(depth(b))
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }

    private fun depth(node: UiNode): Int {
        var depth = 0
        var parent = node.parent
        while (parent != null) {
            depth++
            parent = parent.parent
        }
        return depth
    }
}
