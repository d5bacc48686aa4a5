package unnamed

/** Set helpers. */
object SetHelpers {
    /** The elements of first, then those of second not in it, in order. */
    @JvmStatic
    fun <T> union(first: Set<T>, second: Iterable<T>): LinkedHashSet<T> = LinkedHashSet(first).apply { addAll(second) }
}
