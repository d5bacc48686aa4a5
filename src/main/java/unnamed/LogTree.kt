package unnamed

import android.util.Log

/** The start-up recovery's log lines. */
object LogTree {
    private const val TAG = "Folio"

    @JvmStatic
    fun logSuccess(args: Array<Any?>) {
        Log.i(TAG, "Start-up recovery done: " + args.joinToString())
    }

    @JvmStatic
    fun logFailure(args: Array<Any?>) {
        Log.w(TAG, "Start-up recovery failed " + args.joinToString())
    }

    /** Logs a caught failure, without a message (Logger2.error). */
    fun error() = Logger2.error()
}
