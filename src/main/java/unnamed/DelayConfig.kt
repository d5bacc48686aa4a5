package unnamed

/**
 * When a shared flow stops and forgets its replay after its last subscriber left: stop after
 * stopTimeout ms, then drop the replay cache after replayExpiration ms more.
 */
class DelayConfig(@JvmField val stopTimeout: Long, @JvmField val replayExpiration: Long)
