package unnamed

/** The transaction body of PageStore.insertPages: each page's mode and adjustments written. */
class PageInsert(
    val dao: BatchLoader,
    val entries: ArrayList<Triple<String, String, kotlin.Pair<Float, Float>>>,
    val completion: Continuation?,
    val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        with(BatchLoader) { dao.applyEntries(entries) }
        return Unit
    }
}
