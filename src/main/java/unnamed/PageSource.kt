package unnamed

/** Where a document's pages are loaded from: the repository, made when first used. */
class PageSource(@JvmField val repository: Lazy<PageRepository>)

/** Loads the pages from startPage up to lastPage. */
interface PageRepository {
    suspend fun load(startPage: Int, lastPage: Int): Any?
}

/** What bounds a page load: the index of the stored last page. */
class PageLoader(@JvmField val indexProvider: IndexProvider)

/** Gives an index (the stored last page). */
fun interface IndexProvider {
    fun provide(): Int
}
