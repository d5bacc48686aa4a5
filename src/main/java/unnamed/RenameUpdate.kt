package unnamed

/** Gives a document a new title, changed at [time]. */
class RenameUpdate(val time: Long, val title: String, val id: String) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        connection.prepare("UPDATE document SET title = ?, updated_at = ? WHERE id = ?").use { s ->
            s.bindText(title, 1)
            s.bindLong(time, 2)
            s.bindText(id, 3)
            s.step()
        }
        return Unit
    }
}
