package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The export jobs as the export form checks them: [index].entries maps a document's id to its current export. */
class ExportJobs(@JvmField val index: Index) {
    class Index(@JvmField val entries: StateFlow<Map<CacheKey, CacheEntry>>)
}
