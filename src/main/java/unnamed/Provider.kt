package unnamed

import android.os.Bundle

/** Gives the state a component keeps across recreation, saved under the key it registered. */
fun interface Provider {
    fun saveState(): Bundle
}
