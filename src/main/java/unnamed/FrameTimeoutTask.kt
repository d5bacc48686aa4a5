/*
 * Suspends until every task in the list completes via awaitAll, then, only if waitForCompletion is
 * true, calls timer.runWithTimeout with a fixed value.
 */
package unnamed

class FrameTimeoutTask(
    private val tasks: List<Any?>,
    private val waitForCompletion: Boolean,
    private val timer: FrameTimer
) {
    suspend fun run() {
        QuadGeometry.isLoggable("CXCP", 3)
        JsonUtils.awaitAll(tasks)
        QuadGeometry.isLoggable("CXCP", 3)

        if (waitForCompletion) {
            QuadGeometry.isLoggable("CXCP", 3)
            timer.runWithTimeout(1_000_000_000L)
            QuadGeometry.isLoggable("CXCP", 3)
        }
    }
}
