package unnamed

/** Kotlin list functions as the compiled code calls them. */
object ListUtils {
    /** sortedWith: a sorted copy of the list. */
    @JvmStatic
    fun combine(list: List<Any?>, comparator: Comparator<Any?>): List<Any?> = list.sortedWith(comparator)

    @JvmStatic
    fun toLongArray(list: List<Long>): LongArray = list.toLongArray()
}
