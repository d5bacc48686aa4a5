package unnamed

/** The retried wait of a drag start (RetryContinuation is its frame). */
object RetryOperations {
    /**
     * Waits up to timeMillis for the pointer's next change in the await scope: Up when it lifts,
     * Drag when it moves, Cancel when another handler took it, the wait ran out or there is no scope.
     */
    @JvmStatic
    suspend fun retry(scope: DelegatingDensity?, timeMillis: Long): Counter {
        val density = scope ?: return Counter.Cancel
        return density.runWithTimeoutOrNull(timeMillis) {
            var outcome: Counter? = null
            while (outcome == null) {
                val change = awaitPass(InputSource.Main).changes.firstOrNull()
                outcome = when {
                    change == null || change.isConsumed() -> Counter.Cancel
                    ChangeUtils.changedToUp(change) -> Counter.Up
                    ChangeUtils.positionChange(change, false) != 0L -> Counter.Drag
                    else -> null
                }
            }
            outcome
        } ?: Counter.Cancel
    }
}
