package unnamed

/** A modifier node that nodes of its kind find in the tree by its traverse key. */
interface Traversable {
    fun traverseKey(): Any?
}
