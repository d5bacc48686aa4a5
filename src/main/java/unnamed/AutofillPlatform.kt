package unnamed

import android.view.View
import android.view.autofill.AutofillManager

/** The platform's autofill manager as an owner view tells it of its virtual nodes. */
class AutofillPlatform(@JvmField val manager: AutofillManager) {
    fun notifyVisibilityChanged(view: View, virtualId: Int, visible: Boolean) = manager.notifyViewVisibilityChanged(view, virtualId, visible)
}
