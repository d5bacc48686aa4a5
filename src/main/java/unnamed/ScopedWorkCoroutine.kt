/*
 * Builds a ScopedWork from these arguments, with a null last argument, and passes it to
 * Launcher.runInScope.
 */
package unnamed

private suspend fun ScopedWorkCoroutine(
    plexusBridge: Any?,
    channelOwner: Any?,
    batchStrategy: WorkStrategy,
    ackStrategy: WorkOptions,
    batchBufferWindowMs: Float
) {
    val scope = ScopedWork(plexusBridge, channelOwner, batchStrategy, ackStrategy, batchBufferWindowMs, null)
    Launcher.runInScope(scope)
}
