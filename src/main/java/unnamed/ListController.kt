package unnamed

/** What a styled list reports to its owner: which item was shown last. */
fun interface ListController {
    fun onItemShown(index: Int)
}
