package unnamed

import android.view.View
import android.view.autofill.AutofillManager

/** Autofill calls that exist only on newer API levels. */
object AutofillCompat {
    @JvmStatic
    fun notifyViewVisibilityChanged(virtualId: Int, view: View?, manager: AutofillManager?, isVisible: Boolean) {
        if (view != null) {
            manager?.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }
}
