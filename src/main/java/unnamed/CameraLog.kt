package unnamed

import android.util.Log

/** The camera pipe's logging checks (CXCP): whether a tag logs at a level, as android.util.Log says. */
object CameraLog {
    @JvmStatic
    fun isLoggable(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)
}
