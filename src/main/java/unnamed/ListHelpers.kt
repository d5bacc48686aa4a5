package unnamed

/** List and set helpers (the standard library's, under the names the code calls). */
object ListHelpers {
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> plusElement(elements: Collection<T>, element: T): List<T> = elements + element

    @JvmStatic
    fun <T> toOrderedList(elements: Iterable<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> toUniqueSet(elements: Iterable<T>): Set<T> = elements.toSet()
}
