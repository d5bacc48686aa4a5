package unnamed

/** A tree node that stands for a gesture node it delegates to. */
class GestureNode(@JvmField val delegate: Any?) : TreeNode
