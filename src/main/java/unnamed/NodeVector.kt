package unnamed

/** A growable stack of nodes (Compose's MutableVector) over an array, first sized by the caller. */
class NodeVector<T>(content: Array<out T?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField var content: Array<T?> = content as Array<T?>
    @JvmField var size: Int = 0

    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(maxOf(1, size * 2))
        }
        content[size++] = element
    }

    /** Removes and gives the last element, or null when it is empty. */
    fun removeLastOrNull(): T? {
        if (size == 0) return null
        val last = content[--size]
        content[size] = null
        return last
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
