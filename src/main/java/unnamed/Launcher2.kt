package unnamed

/** A block started with the item source it acts on; its key finds the text context-menu nodes in the tree. */
class Launcher2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) {
    companion object {
        /** The traverse key of the nodes that add items to a text context menu. */
        @JvmField
        val key: Any = "androidx.compose.foundation.text.contextmenu.TextContextMenuDataTraverseKey"
    }
}
