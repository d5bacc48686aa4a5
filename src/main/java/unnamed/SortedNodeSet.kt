package unnamed

import java.util.TreeSet

/** Compose's DepthSortedSet: nodes waiting for work, kept in the comparator's order (parents first). */
class SortedNodeSet(comparator: Comparator<Any>) {
    private val set = TreeSet(comparator)

    fun add(node: Any): Boolean = set.add(node)

    fun remove(node: Any): Boolean = set.remove(node)

    operator fun contains(node: Any): Boolean = set.contains(node)

    fun isEmpty(): Boolean = set.isEmpty()

    override fun toString(): String = set.toString()
}
