package unnamed

/**
 * MainViewModel's binder: what the library shows, read on each resume. The documents newest first
 * (by updated_at, as ActionRouter case 21 reads them), each with its pages in order (KeyQuery
 * kind 17) as a ModelState.
 */
class LibraryLoader(@JvmField val database: RoomDatabaseRef) : Binder {
    override fun invoke(value: Any?): Any? {
        val read: Function2<Stream, kotlin.coroutines.Continuation<Any?>, Any?> = { connection, _ ->
            val documents = connection.prepare("SELECT * FROM document ORDER BY updated_at DESC").use { s ->
                generateSequence { if (s.step()) KeyQuery.readDocument(s) else null }.toList()
            }
            documents.map { document ->
                @Suppress("UNCHECKED_CAST")
                val pages = (KeyQuery(document.id, 17).invoke(connection) as List<PageRecord>).map(Mappers::toPage)
                ModelState.of(Mappers.toDocument(document), pages)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return database.useConnection(true, read, value as kotlin.coroutines.Continuation<Any?>)
    }
}
