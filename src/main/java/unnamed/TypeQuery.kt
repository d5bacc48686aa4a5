package unnamed

/** The pages with status [status] created before [cutoff] (imports cut off by the app's end). */
class TypeQuery(val status: String, val cutoff: Long) : (Stream) -> Any? {
    override fun invoke(connection: Stream): Any? =
        connection.prepare("SELECT * FROM page WHERE status = ? AND created_at < ?").use { s ->
            s.bindText(status, 1)
            s.bindLong(cutoff, 2)
            val rows = ArrayList<PageRecord>()
            while (s.step()) rows.add(KeyQuery.readPage(s))
            rows
        }
}
