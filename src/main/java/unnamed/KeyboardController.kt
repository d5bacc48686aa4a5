package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Compose's SoftwareKeyboardController over a view: shows and hides the soft keyboard. */
class KeyboardController(@JvmField val view: View) {
    private val inputMethods: InputMethodManager
        get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun show() {
        inputMethods.showSoftInput(view, 0)
    }

    fun hide() {
        inputMethods.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
