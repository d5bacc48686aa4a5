package unnamed

import kotlinx.coroutines.CoroutineScope

/** The scope a dispatched request is handled in (RequestDispatcher's receiver). */
interface EventScope {
    suspend fun handle(scope: CoroutineScope, density: DelegatingDensity, onDone: ExecutorHolder, callback: (Any?) -> Any?)
}
