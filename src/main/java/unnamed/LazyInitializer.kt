package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The input method manager of the view that owner holds, for a lazy value (variants 8 and 25). */
class LazyInitializer(@JvmField val owner: Any, @JvmField val variant: Byte) : () -> InputMethodManager {
    override fun invoke(): InputMethodManager {
        val view = (if (owner is MultiRoleHolder) owner.primary else (owner as StateHolder2).primary) as View
        return view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
