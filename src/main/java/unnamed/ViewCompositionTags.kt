package unnamed

import android.view.View

/** The recomposer a view hosts for its children, kept in view tag 2131296321. */
object ViewCompositionTags {
    @JvmStatic
    fun hostOf(view: View): Any? = view.getTag(2131296321)
}
