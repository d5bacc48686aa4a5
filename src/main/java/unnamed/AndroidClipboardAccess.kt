package unnamed

import android.content.ClipboardManager
import android.content.Context

/** The platform clipboard a text field pastes from and copies to; the manager is looked up when first used. */
class AndroidClipboardAccess(context: Context) : ClipboardHandler {
    /** Gives the clipboard manager. */
    class Provider(private val context: Context) {
        private val manager by lazy { context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

        fun obtain(): ClipboardManager = manager
    }

    @JvmField val provider = Provider(context)

    override fun manager(): ClipboardManager = provider.obtain()
}
