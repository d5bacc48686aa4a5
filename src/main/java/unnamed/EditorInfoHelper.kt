package unnamed

import android.os.Build
import android.view.inputmethod.EditorInfo

/** EditorInfoCompat: the text around the cursor that an editor starts with. */
object EditorInfoHelper {
    @JvmStatic
    fun setInitialText(info: EditorInfo, text: CharSequence) {
        if (Build.VERSION.SDK_INT >= 30) {
            info.setInitialSurroundingText(text)
        }
    }
}
