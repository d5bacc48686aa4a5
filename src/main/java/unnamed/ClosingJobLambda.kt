/*
 * Awaits every item, optionally clears the first six buffer entries, then either waits on the
 * timer or updates a handle acquired from its lock source, depending on awaitDeferred.
 */
package unnamed

internal suspend fun closeJob(
    items: List<Any?>,
    logEnabled: Boolean,
    cache: FrameTimer,
    awaitDeferred: Boolean,
    closeOnDelay: Boolean,
    count: Int
) {
    val tag = "CXCP"
    val level = 3
    val delayTime = 1_000_000_000L

    QuadGeometry.isLoggable(tag, level)

    JsonUtils.awaitAll(items)

    QuadGeometry.isLoggable(tag, level)

    if (logEnabled) {
        QuadGeometry.isLoggable(tag, level)
        ArrayUtil.clear(cache.buffer, 0, 6)
        QuadGeometry.isLoggable(tag, level)
    }

    if (!awaitDeferred) {
        if (closeOnDelay) {
            // The timed wait runs only when awaitDeferred is false, closeOnDelay is true and count
            // is zero; every other combination skips it.
            if (count == 0) {
                QuadGeometry.isLoggable(tag, level)
                cache.waitFor(delayTime)
                QuadGeometry.isLoggable(tag, level)
            }
        }
    } else {
        QuadGeometry.isLoggable(tag, level)
        val queue = cache.lockSource.current()
        // The acquired handle is closed once the update has finished
        run {
            val handle = queue.acquire()
            handle.use { active -> active.update(count == 0) }
        }
    }

}
