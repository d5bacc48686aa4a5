package unnamed

/**
 * The bounds in the root of a ComposeView's layout nodes (Compose's RectManager), kept for nodes that
 * registered rect-change callbacks (registerRectNode). Each node with an entry has three longs in
 * rects.data from its slot: left and top packed (left high), right and bottom packed, and its id (low
 * half) with flags (bit 63: it has callbacks; bit 60: its callbacks are still to be told its bounds).
 */
class RectManager(private val view: ComposeView) {
    /** The registered callbacks of each node id, a chain of Node. */
    class Callbacks {
        @JvmField val nodesById = HashMap<Int, Node>()
    }

    class RectList {
        @JvmField var data = LongArray(48)
        @JvmField var size = 0
    }

    @JvmField val callbacks = Callbacks()
    @JvmField val rects = RectList()
    /** Set when the bounds may have changed since they were last told. */
    @JvmField var dirty = false

    /** Where node's entry starts, giving it one first when it has none. */
    fun indexOf(node: LayoutNode): Int {
        if (node.slot == -4) {
            if (rects.size + 3 > rects.data.size) rects.data = rects.data.copyOf(rects.data.size * 2)
            node.slot = rects.size
            rects.data[rects.size + 2] = node.id.toLong() and 0xFFFFFFFFL
            rects.size += 3
        }
        return node.slot
    }

    /** Keeps node's bounds from now on (a reused node, under its new id). */
    fun add(node: LayoutNode) {
        indexOf(node)
        dirty = true
    }

    /** Forgets the bounds kept of node, which is being reused; its slot is left empty until it is added again. */
    fun remove(node: LayoutNode) {
        if (node.slot != -4) {
            rects.data.fill(0L, node.slot, node.slot + 2)
        }
    }

    /** Brings every entry up to date with the nodes' bounds, then tells the callbacks of changed or new entries. */
    fun invalidate() {
        dirty = false
        update(view.root)
    }

    private fun update(node: LayoutNode) {
        val c = indexOf(node)
        val data = rects.data
        val b = node.boundsInRoot()
        val topLeft = (b[0].toLong() shl 32) or (b[1].toLong() and 0xFFFFFFFFL)
        val bottomRight = (b[2].toLong() shl 32) or (b[3].toLong() and 0xFFFFFFFFL)
        if (data[c] != topLeft || data[c + 1] != bottomRight) {
            data[c] = topLeft
            data[c + 1] = bottomRight
            if (data[c + 2] < 0) data[c + 2] = data[c + 2] or 0x1000000000000000L
        }
        if (data[c + 2] and 0x1000000000000000L != 0L) {
            data[c + 2] = data[c + 2] and 0x1000000000000000L.inv()
            var entry = callbacks.nodesById[node.id]
            while (entry != null) {
                entry.listener.onRectChanged(b[0], b[1], b[2], b[3])
                entry = entry.next
            }
        }
        for (child in node.children) update(child)
    }
}

/** A rect-change callback registered for a node: its id, the modifier node, the listener, and the next one for the same id. */
class Node(
    @JvmField val callbacks: RectManager.Callbacks,
    @JvmField val id: Int,
    @JvmField val node: BaseController,
    @JvmField val listener: RectListener
) {
    @JvmField var next: Node? = null

    /** As a node that back handlers register with (a transition's): the repo that takes them, once it has one. */
    @JvmField var handlers: MetadataRepo? = null

    fun repo(): MetadataRepo? = handlers
}

/** Told a node's bounds in the root (left, top, right, bottom in pixels) when they are first known and when they change. */
fun interface RectListener {
    fun onRectChanged(left: Int, top: Int, right: Int, bottom: Int)
}

/** A layout node's owner. */
object OwnerHelpers {
    @JvmStatic
    fun requireOwner(node: LayoutNode): ComposeView = node.owner ?: error("LayoutNode is not attached to an owner")
}

/** The layout node of a modifier node. */
object LayoutNode2 {
    @JvmStatic
    fun requireNode(node: BaseController): LayoutNode = node.node.layoutNode ?: error("Modifier node is not attached")
}
