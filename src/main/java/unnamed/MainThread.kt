package unnamed

import android.os.Looper

/** The main thread: its id, and Threads.checkMainThread, which fails unless called on it. */
object MainThread {
    /** The main thread's id (what per-thread state keys the main thread's own value by). */
    @JvmField
    val id: Long = Looper.getMainLooper().thread.id

    @JvmStatic
    fun check() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }

    /** check, under the name CameraX's Threads has. */
    @JvmStatic
    fun checkMainThread() = check()
}
