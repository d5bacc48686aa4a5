package unnamed

/** Walks of the modifier nodes of the layout tree (Compose's TraversableNode helpers). */
object NodeTraversal {
    /**
     * Visits node's ancestors with its traverse key and class, nearest first (earlier nodes of its
     * own chain, then the chains of the layout nodes above), until the visitor gives false.
     */
    @JvmStatic
    fun traverse(node: BaseController, visitor: Function1<Any?, Any?>) {
        val key = (node as Traversable).traverseKey()
        var layout: LayoutNode? = node.layoutNode
        var from = layout?.nodes?.indexOf(node) ?: -1
        while (layout != null) {
            val chain = layout.nodes
            for (i in (if (from >= 0) from - 1 else chain.size - 1) downTo 0) {
                val candidate = chain[i]
                if (candidate is Traversable && candidate.javaClass == node.javaClass && candidate.traverseKey() == key) {
                    if (visitor.invoke(candidate) == false) return
                }
            }
            layout = layout.parent()
            from = -1
        }
    }
}

/** A traversal's visitor: kind 2 keeps the first node met in [holder] and stops. */
class TraversalVisitor(@JvmField val holder: Holder2, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? {
        holder.value = node
        return false
    }
}

/** Checks of the node walks. */
object NodeChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** The frame of NestedScrollNode.onPreFling: its label, result and the velocity kept across a suspension. */
class PreFlingFrame(@JvmField val owner: NestedScrollNode, completion: ContinuationFrame?) : Continuation2(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var savedVelocity: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onPreFling(0L, this)
    }
}

/** The frame of NestedScrollNode.onPostFling: its label, result and the velocities kept across a suspension. */
class PostFlingFrame(@JvmField val owner: NestedScrollNode, completion: ContinuationFrame?) : Continuation2(completion) {
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null
    @JvmField var savedVelocity: Long = 0L
    @JvmField var savedAvailable: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.onPostFling(0L, 0L, this)
    }
}
