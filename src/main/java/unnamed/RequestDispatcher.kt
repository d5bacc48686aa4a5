/*
 * Calls handle with the stored scope, repository, dispatcher and callback, with EventScope as the
 * receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestDispatcher(
    private val scope: CoroutineScope,
    private val repository: DelegatingDensity,
    private val dispatcher: ExecutorHolder,
    private val callback: (Any?) -> Any?
) {
    suspend fun EventScope.dispatch() {
        handle(scope, repository, dispatcher, callback)
    }
}
