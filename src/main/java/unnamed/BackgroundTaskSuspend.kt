package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun backgroundTaskCamera(session: CameraSession) {
    session.handler.prepare()
    delay(2000)
}

internal suspend fun backgroundTaskGauge(gh: GaugeHolder) {
    gh.primary?.release()
    gh.secondary?.release()
}

internal suspend fun backgroundTaskTimer(holder: TimerHolder) {
    // Runs until the coroutine is cancelled.
    while (true) {
        // With no signals channel this does not suspend.
        holder.signals?.receive()

        if (holder.pendingTask != null) {
            // Waits for the next frame before advancing the pending task.
            withFrameMillis { }
            holder.pendingTask?.advance()
        } else if (holder.signals == null) {
            // Nothing to wait on: yield until the next frame.
            withFrameMillis { }
        }
    }
}

/**
 * The background tasks above as one launchable block, picked by kind: 0 prepares a camera
 * session, 1 loads the export form of a document, 2 releases a gauge's two outputs, 3 runs a
 * frame timer.
 */
class BackgroundTaskSuspend(@JvmField val target: Any?, completion: Continuation?, @JvmField val kind: Byte) : q14(2, completion), xe1 {
    private var started = false

    override fun f(scope: Any?, continuation: Any?): Any? = (q(continuation as Continuation, scope) as BackgroundTaskSuspend).t(Unit)

    override fun q(completion: Continuation, value: Any?): Continuation = BackgroundTaskSuspend(target, completion, kind)

    // The task resumes this frame when it ends; its result is then the block's result.
    override fun t(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        if (started) return Unit
        started = true
        @Suppress("UNCHECKED_CAST")
        return suspend { run() }.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            0 -> backgroundTaskCamera(target as CameraSession)
            1 -> backgroundTaskSink(target as EditListViewModel)
            2 -> backgroundTaskGauge(target as GaugeHolder)
            else -> backgroundTaskTimer(target as TimerHolder)
        }
    }
}
