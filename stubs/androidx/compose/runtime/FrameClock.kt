// Stand-in for androidx.compose.runtime.withFrameMillis (MonotonicFrameClock), which the code
// imports by its real package: the real one can't be used with this code's renamed runtime.
// It waits for the next Choreographer frame of the main thread and gives its time in milliseconds.
@file:JvmName("FrameClock")

package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R {
    val nanos = suspendCancellableCoroutine<Long> { cont ->
        Handler(Looper.getMainLooper()).post {
            Choreographer.getInstance().postFrameCallback { time -> cont.resumeWith(Result.success(time)) }
        }
    }
    return onFrame(nanos / 1_000_000L)
}
