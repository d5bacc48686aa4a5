package unnamed

import kotlin.time.Duration

/** Duration helpers. */
object DurationUtils {
    /** The whole milliseconds of a duration. */
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
