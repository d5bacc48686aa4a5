/*
 * Loads from the repository with the start page and the provider's stored index, then passes the
 * result to the listener.
 */
package unnamed

internal suspend fun pageLoadSuspend(listener: Listener, source: PageSource, startPage: Int, store: PageLoader) {
    val storedLastPage = store.indexProvider.provide()
    val filtered = source.repository.value.load(startPage, storedLastPage)
    listener.onResult(filtered)
}
