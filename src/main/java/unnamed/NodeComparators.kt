package unnamed

/** Orders of nodes. */
object NodeComparators {
    /**
     * Parents before children (by depth: layout nodes in the layout tree, modifier nodes in their
     * chain), then a stable order for the rest.
     */
    @JvmField
    val DEFAULT: Comparator<Any> = Comparator { a, b ->
        val byDepth = depth(a).compareTo(depth(b))
        if (byDepth != 0) byDepth else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }

    private fun depth(node: Any): Int {
        var depth = 0
        if (node is LayoutNode) {
            var parent = node.parent
            while (parent != null) {
                depth++
                parent = parent.parent
            }
        } else {
            var parent = (node as BaseController).parent
            while (parent != null) {
                depth++
                parent = parent.parent
            }
        }
        return depth
    }
}
