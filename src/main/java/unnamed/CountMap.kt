package unnamed

/** A count per key (Compose's MutableObjectIntMap): a key's count is values[findKeyIndex(key)]. */
class CountMap {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(8)

    /** The key's index, or -1 when it has no count. */
    fun findKeyIndex(key: Any?): Int = keys.indexOf(key)

    fun setCount(count: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            index = keys.size
            keys.add(key)
            if (index == values.size) {
                values = values.copyOf(index * 2)
            }
        }
        values[index] = count
    }

    fun clear() {
        keys.clear()
    }
}
