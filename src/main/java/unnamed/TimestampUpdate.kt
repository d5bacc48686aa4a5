/*
 * Sets updated_at to time on the document row with this id, as a function run on a given
 * connection.
 */
package unnamed

/** Marks a document as changed at [time]. */
class TimestampUpdate(val time: Long, val id: String, val kind: Int) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        connection.prepare("UPDATE document SET updated_at = ? WHERE id = ?").use { s ->
            s.bindLong(time, 1)
            s.bindText(id, 2)
            s.step()
        }
        return Unit
    }
}
