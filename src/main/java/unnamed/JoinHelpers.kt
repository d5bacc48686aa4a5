package unnamed

/** Joining items into text (Kotlin's joinTo). */
object JoinHelpers {
    /** Appends the items to buffer one a line, each as transform gives it (a text), at most limit of them then "...". */
    @JvmStatic
    fun <T> joinTo(items: Iterable<T>, buffer: StringBuilder, transform: (T) -> Any?, limit: Int): StringBuilder =
        items.joinTo(buffer, separator = "\n", limit = limit, transform = { transform(it) as CharSequence })
}
