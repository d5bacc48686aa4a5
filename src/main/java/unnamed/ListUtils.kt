package unnamed

/** Kotlin list functions as the compiled code calls them. */
object ListUtils {
    /** sortedWith: a sorted copy of the list (CollectionJoiner's). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine(list: List<Any?>, comparator: Comparator<Any?>): List<Any?> = CollectionJoiner.sortedWith(list, comparator) as List<Any?>

    /** The first element; a list without one fails (NoSuchElementException). */
    @JvmStatic
    fun first(list: List<Any?>): Any? = list.first()

    @JvmStatic
    fun toLongArray(list: List<Long>): LongArray = list.toLongArray()

    /** listOf(elements): the elements as a list. */
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** The list with element added at its end (a new list). */
    @JvmStatic
    fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
}
