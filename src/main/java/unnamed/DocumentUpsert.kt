package unnamed

/** Stores a document's last export in its out_* columns. */
class DocumentUpsert(
    val type: String,
    val paths: String,
    val fileSize: Long,
    val pageCount: Int,
    val target: Long?,
    val targetMet: Boolean?,
    val createdAt: Long,
    val id: String,
) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        connection.prepare("UPDATE document SET out_format = ?, out_path = ?, out_size = ?, out_pages = ?, out_target = ?, out_target_met = ?, out_at = ? WHERE id = ?").use { s ->
            s.bindText(type, 1)
            s.bindText(paths, 2)
            s.bindLong(fileSize, 3)
            s.bindLong(pageCount.toLong(), 4)
            if (target == null) s.bindNull(5) else s.bindLong(target, 5)
            if (targetMet == null) s.bindNull(6) else s.bindLong(if (targetMet) 1L else 0L, 6)
            s.bindLong(createdAt, 7)
            s.bindText(id, 8)
            s.step()
        }
        return Unit
    }
}
