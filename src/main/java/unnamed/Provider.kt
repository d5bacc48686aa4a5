package unnamed

import android.os.Bundle

/** Gives the state a component keeps across recreation, saved under the key it registered. */
fun interface Provider {
    fun saveState(): Bundle

    /** What it provides (a file's provider gives the file): its saved state unless it says otherwise. */
    fun get(): Any? = saveState()
}
