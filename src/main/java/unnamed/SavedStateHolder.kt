package unnamed

import android.os.Bundle

/** A navigation back-stack entry: its arguments, and its destination's declared arguments by name. */
interface SavedStateHolder {
    fun arguments(): Bundle?

    val destination: Destination

    interface Destination {
        fun argumentMap(): Map<String, Any?>
    }
}
