package unnamed

import kotlin.time.Duration

/** Duration helpers. */
object DurationUtils {
    /** The whole milliseconds of a duration. */
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds

    /** The whole milliseconds of a java.time Duration (AsyncUtils.toDuration's). */
    @JvmStatic
    fun toMillis(duration: Any?): Long = (duration as java.time.Duration).toMillis()
}
