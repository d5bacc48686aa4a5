package unnamed

/**
 * Visits the text context-menu nodes a traversal finds. Made of a builder and kind 0, it lets each
 * node add its items to the builder; made of such a visitor and a filter adder, it runs that visitor
 * and then hands on the node's filter, if it has one.
 */
class NodeVisitor(@JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {
    constructor(builder: Any?, kind: Byte) : this(builder, kind as Any?)

    /** A node that contributes to a text context menu. */
    interface Source {
        fun addItems(builder: Any?)

        fun filter(): ((Any?) -> Any?)?
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?): Any? {
        val source = node as Source
        if (second is Byte) {
            source.addItems(first)
        } else {
            (first as NodeVisitor).invoke(node)
            val filter = source.filter()
            if (filter != null) (second as (Any?) -> Any?).invoke(filter)
        }
        return TraversalAction.ContinueTraversal
    }
}
