package unnamed

import android.view.View

/**
 * A popup shown over [ownerView]: it keeps the owner's last position on screen and places itself
 * again (updatePosition) when the owner moved.
 */
class PopupHost(@JvmField val ownerView: View, private val place: () -> Unit) {
    /** The owner's position on screen when last checked (x, y). */
    @JvmField val locationOnScreen = IntArray(2)

    val isAttachedToWindow: Boolean get() = ownerView.isAttachedToWindow

    fun updatePosition() {
        ownerView.getLocationOnScreen(locationOnScreen)
        place()
    }
}
