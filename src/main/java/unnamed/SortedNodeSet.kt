package unnamed

import java.util.TreeSet

/** Compose's DepthSortedSet: nodes waiting for work, kept in the comparator's order. */
class SortedNodeSet(comparator: Comparator<UiNode>) {
    private val set = TreeSet(comparator)

    fun add(node: UiNode): Boolean = set.add(node)

    fun remove(node: UiNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}
