package unnamed

/** Sets or clears a document's flag, the export_interrupted column. */
class FlagUpdate(val kind: Int, val id: String, val enabled: Boolean) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        connection.prepare("UPDATE document SET export_interrupted = ? WHERE id = ?").use { s ->
            s.bindLong(if (enabled) 1L else 0L, 1)
            s.bindText(id, 2)
            s.step()
        }
        return Unit
    }
}
