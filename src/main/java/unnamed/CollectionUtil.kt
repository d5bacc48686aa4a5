package unnamed

/** The size of a collection, else defaultSize (for sizing a new list). */
object CollectionUtil {
    @JvmStatic
    fun sizeOrDefault(elements: Iterable<*>, defaultSize: Int): Int = if (elements is Collection<*>) elements.size else defaultSize
}
