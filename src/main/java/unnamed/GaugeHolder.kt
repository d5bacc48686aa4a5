package unnamed

import android.view.Surface

/** Holds the two output surfaces of a task, released together when it ends (either may be absent). */
interface GaugeHolder {
    val primary: Surface?
    val secondary: Surface?
}
