package unnamed

/** Inserts a page's [record], then puts the document's pages [ids] in that order (run in a transaction). */
class PageCopyInsert(
    val dao: BatchLoader,
    val record: PageRecord,
    val ids: List<Any?>,
    val completion: Continuation?,
    val kind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        RoomUtil.performSuspending({ connection -> dao.resourceSource.insert(connection, listOf(record)) }, dao.database, false, true)
        RoomUtil.performSuspending({ connection -> ids.forEachIndexed { index, id -> updateIndex(connection, index, id as String) } }, dao.database, false, true)
        return Unit
    }
}
