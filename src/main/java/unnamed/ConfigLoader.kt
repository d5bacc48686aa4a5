package unnamed

class ConfigLoader(
    val repository: PageStore
) {
    suspend fun buildParams(
        pages: List<Page>,
        initial: PageSettings
    ): Map<PageId, PageSettings> {
        // Later pages with the same id replace earlier ones in both maps.
        val paramsMap = pages.associate { page -> PageId(page.id) to PageSettings(page.mode, page.adjustments) }

        // Every page gets the same initial settings in the store, while the returned map holds
        // each page's own mode and adjustments.
        val stateMap = pages.associate { page -> PageId(page.id) to initial }
        repository.insertPages(stateMap)

        return paramsMap
    }

    suspend fun logMessage(location: String, shape: NormalizedQuad?) {
        val repo = repository.source as BatchLoader
        val dataOnly = shape?.let { Mappers.encode(it) }
        // A null shape is passed on as null data rather than skipping the write.
        val wrapper = PageStatements(dataOnly, location, 0.toByte())
        RoomUtil.performSuspending(wrapper, repo.database, false, true)
    }

    /** The page store, under the name the page editor's save reads. */
    val store: PageStore get() = repository

    /** Sets a page's crop corners (none: the full page), under the name the page editor calls. */
    suspend fun save(id: String, corners: NormalizedQuad?) = logMessage(id, corners)
}
