package unnamed

/** A node of a modifier-node tree, as a traversal hands it to its visitor. */
interface TreeNode
