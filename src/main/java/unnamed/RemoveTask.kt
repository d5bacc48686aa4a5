package unnamed

/** Deletes page [id] softly: sets its deleted_at to now (purged later). */
class RemoveTask(@JvmField val id: String, @JvmField val kind: Int) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        connection.prepare("UPDATE page SET deleted_at = ? WHERE id = ?").use { s ->
            s.bindLong(System.currentTimeMillis(), 1)
            s.bindText(id, 2)
            s.step()
        }
        return Unit
    }
}
