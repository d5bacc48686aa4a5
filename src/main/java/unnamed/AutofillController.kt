package unnamed

import android.view.View

/** An owner view's autofill: the view, the platform's autofill manager and the semantics ids shown to it. */
class AutofillController(@JvmField val view: View, @JvmField val platform: AutofillPlatform) {
    @JvmField val visibleIds: MutableSet<Int> = HashSet()
}
