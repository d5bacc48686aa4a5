/*
 * When parallel is set, builds start and stop callbacks over the shared sources, marks itself
 * started, and awaits a gesture loop with them and the action; otherwise it does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ParallelBlockRunner(
    val parallel: Boolean,
    val action: suspend CoroutineScope.() -> Unit,
    val loader: Consumer,
    val firstSource: Flow3,
    val merger: CoroutineScope,
    val secondSource: Flow3,
    val handler: Callback,
) {
    var started: Boolean = false

    suspend operator fun invoke(scope: GestureScope) {
        if (parallel) {
            val startCallback = StartCallback(loader, firstSource, merger, secondSource)
            // Stop callbacks take the sources in reverse order; only the trailing 0 or 1 tells
            // them apart.
            val stopCallback = StopCallback(handler, secondSource, merger, firstSource, 0)
            val otherStopCallback = StopCallback(handler, secondSource, merger, firstSource, 1)
            started = true
            val threshold = DragDefaults.threshold
            scope.awaitGestures(GestureLoop(startCallback, stopCallback, otherStopCallback, action, null))
        }
    }
}
