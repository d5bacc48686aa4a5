/*
 * Holds items in an array that doubles when full; remove shifts the later items left.
 */
package unnamed

/** The interactions still open, in the order they began. */
class EventList {
    @JvmField var items: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(event: Any?) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = event
    }

    fun remove(event: Any?) {
        // Only the first equal item is removed; with no match the list stays unchanged.
        val index = (0 until size).firstOrNull { items[it] == event } ?: return
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
    }
}
