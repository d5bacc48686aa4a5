package unnamed

import android.os.Looper

/** Threads.checkMainThread: fails unless called on the main thread. */
object MainThread {
    @JvmStatic
    fun check() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}
