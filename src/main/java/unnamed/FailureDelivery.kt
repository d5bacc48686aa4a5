package unnamed

import android.provider.FontsContract

/** Tells the font request callback that holder holds that the request failed with status. */
class FailureDelivery(@JvmField val holder: CallbackHolder, @JvmField val status: Int) : Runnable {
    override fun run() {
        (holder.callback as FontsContract.FontRequestCallback).onTypefaceRequestFailed(status)
    }
}
