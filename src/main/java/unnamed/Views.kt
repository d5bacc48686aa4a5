package unnamed

/** A Queue seen as a list, without copying. */
class Views(@JvmField val queue: Queue) : AbstractList<Any?>() {
    override val size: Int get() = queue.size

    override fun get(index: Int): Any? {
        if (index < 0 || index >= queue.size) throw IndexOutOfBoundsException("Index $index, size ${queue.size}")
        return queue.content[index]
    }
}
