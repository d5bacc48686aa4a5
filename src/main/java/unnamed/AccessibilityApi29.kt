package unnamed

import android.view.accessibility.AccessibilityManager

/** API 29 accessibility calls. */
object AccessibilityApi29 {
    /** The timeout the user's settings ask for (flags: icons 1, text 2, controls 4). */
    @JvmStatic
    fun recommendedTimeout(manager: AccessibilityManager, millis: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(millis, flags)
}
