package unnamed

/** Counts of a document's pages: kind 12 how many it has, 16 the last order index (-1 for none). */
class QueryBlock(val documentId: String, val kind: Byte) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        val sql = if (kind.toInt() == 12) "SELECT COUNT(*) FROM page WHERE document_id = ? AND deleted_at IS NULL"
        else "SELECT COALESCE(MAX(order_index), -1) FROM page WHERE document_id = ? AND deleted_at IS NULL"
        return connection.prepare(sql).use { s ->
            s.bindText(documentId, 1)
            if (s.step()) s.getLong(0).toInt() else 0
        }
    }
}
