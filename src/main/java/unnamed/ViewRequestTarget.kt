package unnamed

import android.view.View

/** A request target that shows the image in a view (Coil's ViewTarget). */
interface ViewRequestTarget : RequestTarget {
    fun getView(): View
}
