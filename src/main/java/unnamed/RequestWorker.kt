package unnamed

import kotlinx.coroutines.CoroutineScope

/** An import worker: takes the requests of a [ContentSource] one by one until its channel closes. */
class RequestWorker(@JvmField val source: ContentSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (request in source.requests) {
            source.updateEntry(request as UriRequest)
        }
    }
}
