package unnamed

/** Orders a document's pages by their place in it (kind 11: order index, ascending). */
class EntryComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Page).order.compareTo((b as Page).order)
}
