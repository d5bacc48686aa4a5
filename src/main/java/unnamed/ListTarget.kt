package unnamed

/** Is given the items collected so far, each time one more comes. */
fun interface ListTarget {
    fun onItems(items: List<Any?>)
}
