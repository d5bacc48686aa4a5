/*
 * Calls the processor once for each item that is running or failed, and passes the item's position
 * in the array; stopped items are skipped.
 */
package unnamed

suspend fun processItems(
    items: Array<LoadState>,
    action: ItemProcessor,
    state: Stream
) {
    var nextIndex = 0
    for (rm in items) {
        // The index advances for every item, including stopped ones, so the index passed on always
        // matches the item's position.
        val i1 = nextIndex + 1

        when (rm) {
            LoadState.stopped -> nextIndex = i1
            LoadState.running -> {
                action.handleRunning(state, nextIndex)
                nextIndex = i1
            }
            LoadState.failed -> {
                action.handleFailed(state, nextIndex)
                nextIndex = i1
            }
        }
    }
}
