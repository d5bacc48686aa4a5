package unnamed

/** Helpers of the walks over modifier nodes by kind. */
object NodeKindUtils {
    /** The next node of a walk's stack (the last pushed), or null when there is none. */
    @JvmStatic
    fun pop(stack: NodeVector<Any?>?): BaseController? = stack?.removeLastOrNull() as BaseController?

    /**
     * The coordinates of a node's layout node (kind 256: the global-position observers'): a local
     * offset (packed x, y) turned into the root's.
     */
    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): LayoutCoords {
        val layoutNode = checkNotNull(node.node?.layoutNode) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
        return object : LayoutCoords {
            override fun localToRoot(local: Long): Long {
                val bounds = layoutNode.boundsInRoot()
                val x = Float.fromBits((local ushr 32).toInt()) + bounds[0]
                val y = Float.fromBits(local.toInt()) + bounds[1]
                return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            }
        }
    }
}
