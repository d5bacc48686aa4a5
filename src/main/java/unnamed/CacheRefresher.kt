/*
 * Reconciles page records with source files on disk. Importing pages whose file exists and is
 * non-empty are marked ready. The rest join failed pages and the pages matched by the cutoff, and
 * all those records are deleted. Each distinct document and source pair with zero references then
 * has its file deleted. The SyncResult carries the ready, removed and recovered counts.
 */
package unnamed

class CacheRefresher(
    val store: PageStore,
    val files: FileLocator,
    val config: CacheConfig,
) {
    suspend fun syncFiles(): SyncResult {
        val loader = store.source as BatchLoader
        files.clearWorkFiles()
        // This is a cutoff timestamp rather than a duration: now minus the configured timeout, and
        // it is passed to every page query.
        val timeoutMs = System.currentTimeMillis() - config.timeoutMillis
        val missing = ArrayList<Page>()
        val importing = store.pagesOfType(ItemState.IMPORTING, timeoutMs) as List<Page>
        var ready = 0
        for (p in importing) {
            val f = files.getSourceFile(p.documentId, p.sourceId)
            if (f.isFile && f.length() > 0L) {
                // Imports whose file is already on disk are marked as ready.
                RoomUtil.performSuspending(PageStatements("READY", p.id, 2), loader.database, false, true)
                ready++
            } else {
                missing.add(p)
            }
        }
        val failed = store.pagesOfType(ItemState.FAILED, timeoutMs) as List<Page>
        missing.addAll(failed)
        val all = (missing + store.pagesFor(timeoutMs) as List<Page>).distinctBy { it.id }
        store.deleteByIds(all.map { PageId.of(it.id) })

        val seen = HashSet<kotlin.Pair<CacheKey, String>>()
        // HashSet.add returns false for a repeated document and source pair, so a shared file is
        // checked only once.
        val candidates = all.filter { p -> seen.add(kotlin.Pair(CacheKey(p.documentId), p.sourceId)) }
        var recovered = 0
        for (p in candidates) {
            // A zero result means the source file can be deleted.
            val references = RoomUtil.performSuspending(PageStatements(p.documentId, p.sourceId, 1), loader.database, true, false) as Number
            if (references.toInt() == 0) {
                files.getSourceFile(p.documentId, p.sourceId).delete()
                recovered++
            }
        }
        // The removed count is all.size, so each record is counted once.
        return SyncResult(ready, all.size, recovered)
    }
}
