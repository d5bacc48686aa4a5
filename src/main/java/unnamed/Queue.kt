package unnamed

/** A growable array of values (Compose's MutableVector), with the list view made of it kept once made. */
class Queue {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0
    @JvmField var cachedView: Views? = null

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun isEmpty(): Boolean = size == 0

    /** Adds value at the end (a tracker's position; marker is the default its caller passes, not kept). */
    fun enqueue(value: Any?, marker: Any?) = add(value)

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }
}
