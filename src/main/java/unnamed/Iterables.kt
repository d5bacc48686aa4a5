package unnamed

object Iterables {
    /** The size of a collection, or [default] for another iterable (a capacity hint). */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
