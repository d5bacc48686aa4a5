package unnamed

/** What the start-up sync did: imports marked ready, pages removed, source files deleted. */
data class SyncResult(val ready: Int, val removed: Int, val recovered: Int)
