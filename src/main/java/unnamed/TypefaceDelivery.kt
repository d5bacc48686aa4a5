package unnamed

import android.graphics.Typeface
import android.provider.FontsContract

/** Hands a retrieved typeface to the font request callback that holder holds. */
class TypefaceDelivery(@JvmField val holder: CallbackHolder, @JvmField val typeface: Typeface, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        (holder.callback as FontsContract.FontRequestCallback).onTypefaceRetrieved(typeface)
    }
}
