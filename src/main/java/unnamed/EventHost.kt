package unnamed

import android.view.MotionEvent

/** What an interop filter hands Android touch events to (the hosted view). */
interface EventHost {
    fun dispatchEvent(event: MotionEvent): Boolean
}
