package unnamed

/** Inserts a page's [record], then puts the document's pages [ids] in that order (BatchLoader.forEachSuspend; run in a transaction). */
class PageCopyInsert(
    val dao: BatchLoader,
    val record: PageRecord,
    val ids: List<Any?>,
    val completion: Continuation?,
    val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        RoomUtil.performSuspending({ connection -> dao.resourceSource.insert(connection, listOf(record)) }, dao.database, false, true)
        @Suppress("UNCHECKED_CAST")
        with(BatchLoader) { dao.forEachSuspend(ids as List<Any>) }
        return Unit
    }
}
