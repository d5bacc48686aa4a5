package unnamed

class CacheRefresher(
    val store: PageStore,
    val files: FileLocator,
    val config: CacheConfig,
) {
    suspend fun syncFiles(): SyncResult {
        // The cast throws ClassCastException if the store's source is not a BatchLoader.
        val loader = store.source as BatchLoader
        files.initialize()
        val timeoutMs = config.timeoutMillis
        val missing = ArrayList<PageRecord>()
        val importing = store.loadByType(ItemState.IMPORTING, timeoutMs)
        var ready = 0
        for (p in importing) {
            val f = files.getSourceFile(p.documentId, p.sourceId)
            if (f.isFile && f.length() > 0L) {
                // Imports whose file is already on disk are marked as ready.
                runDaoQuery(DaoQuery("READY", p.id, 2), loader.database, false, true)
                ready++
            } else {
                missing.add(p)
            }
        }
        val failed = store.loadByType(ItemState.FAILED, timeoutMs)
        missing.addAll(failed)
        // Missing imports, failed items and expired items are all removed, and a record may appear
        // in more than one list.
        val all = missing + store.loadExpired(timeoutMs)
        store.removeItems(all.map { ItemKey.of(it.id) })

        val seen = HashSet<Pair<DocumentKey, String>>()
        // Keep one record per document and source pair, so each file is checked and deleted at
        // most once.
        val candidates = all.filter { p -> seen.add(Pair(DocumentKey.of(p.documentId), p.sourceId)) }
        var recovered = 0
        for (p in candidates) {
            // A zero result means the source file can be deleted.
            val references = runDaoQuery(DaoQuery(p.documentId, p.sourceId, 1), loader.database, true, false) as Number
            if (references.toInt() == 0) {
                files.deleteDocument(p.documentId, p.sourceId)
                recovered++
            }
        }
        // The removed count is all.size, so a record listed twice is counted twice.
        return SyncResult(ready, all.size, recovered)
    }
}
