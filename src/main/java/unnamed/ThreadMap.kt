package unnamed

/**
 * Values by thread id, for the threads other than the main one (Compose's ThreadMap): ids kept
 * sorted, found by binary search; with() gives a copy with one more value, so readers need no lock.
 */
class ThreadMap(private val ids: LongArray, @JvmField val values: Array<Any?>) {
    constructor() : this(LongArray(0), arrayOfNulls(0))

    /** The slot of id, or a negative number when it has none. */
    fun find(id: Long): Int = java.util.Arrays.binarySearch(ids, id)

    fun with(id: Long, value: Any?): ThreadMap {
        val insert = -(find(id) + 1)
        val newIds = LongArray(ids.size + 1)
        val newValues = arrayOfNulls<Any?>(ids.size + 1)
        System.arraycopy(ids, 0, newIds, 0, insert)
        System.arraycopy(values, 0, newValues, 0, insert)
        newIds[insert] = id
        newValues[insert] = value
        System.arraycopy(ids, insert, newIds, insert + 1, ids.size - insert)
        System.arraycopy(values, insert, newValues, insert + 1, ids.size - insert)
        return ThreadMap(newIds, newValues)
    }
}
