package unnamed

/**
 * An imported page's end: sets its corners and its detected corners (encoded, null clears them)
 * and marks it READY (its file is stored; the start-up recovery does the same for an import cut off),
 * with the copies of it that Duplicate made while it was imported (its source, still IMPORTING).
 */
class RangeUpdate(val corners: String?, val autoCorners: String?, val id: String, val kind: Byte) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? {
        connection.prepare("UPDATE page SET corners = ?, auto_corners = ?, status = 'READY' WHERE id = ? OR (status = 'IMPORTING' AND source_id = (SELECT source_id FROM page WHERE id = ?))").use { s ->
            if (corners == null) s.bindNull(1) else s.bindText(corners, 1)
            if (autoCorners == null) s.bindNull(2) else s.bindText(autoCorners, 2)
            s.bindText(id, 3)
            s.bindText(id, 4)
            s.step()
        }
        return Unit
    }
}
