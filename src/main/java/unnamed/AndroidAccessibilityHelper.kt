/*
 * Fetches the accessibility service once, at construction; the non-null cast throws there if the
 * context returns none.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager

/** [AccessibilityHelper] over Android's AccessibilityManager. */
class AndroidAccessibilityHelper(context: Context) : AccessibilityHelper {
    @JvmField val manager: AccessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
}
