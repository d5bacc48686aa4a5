package unnamed

/** Collection helpers (the standard library's, under the names the code calls). */
object CollectionHelpers {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> mutableCopy(elements: Collection<T>): MutableList<T> = ArrayList(elements)

    @JvmStatic
    fun <K, V> readOnlyCopy(map: Map<out K, V>): Map<K, V> = map.toMap()

    /** The size of a collection, else defaultSize (for sizing a new list). */
    @JvmStatic
    fun sizeOrDefault(elements: Iterable<*>, defaultSize: Int): Int = if (elements is Collection<*>) elements.size else defaultSize
}
