package unnamed

import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal suspend fun backgroundTaskCamera(session: CameraSession) {
    session.handler.prepare()
    delay(2000)
}

internal suspend fun backgroundTaskSink(sink: EditListViewModel) {
    val current = sink.id
    // An entry that is already stored only produces an event.
    if (sink.library.index.entries.value[CacheKey(current)] is CacheEntry) {
        sink.events.send(EntryExistsEvent)
        return
    }
    val pageMediaHolder = sink.store.queryPage(current) ?: return
    val item = pageMediaHolder.info
    val fileSize = item.size

    // A preset matches only when its byte count equals the file size exactly.
    val preset = (StepTables.combinedSteps as List<Preset>).firstOrNull { fileSize != null && it.size == fileSize.bytes }
    val option = if (fileSize == null) StartStep.instance else preset ?: EndStep.instance
    // Sizes without a matching preset are shown as text in KB or MB.
    val unit = if (fileSize != null && preset == null && fileSize.bytes >= 1000000) SizeUnit.MB else SizeUnit.KB
    val size = if (fileSize != null && preset == null) {
        val rawSize = fileSize.bytes.toDouble() / unit.divisor.toLong()
        // Whole values drop the decimal, e.g. 2000000 bytes gives "2".
        if (rawSize % 1.0 == 0.0)
            rawSize.toLong().toString()
        else
            "%.1f".format(Locale.ROOT, rawSize)
    } else {
        ""
    }
    sink.state.value = MediaInfoState(
        pageMediaHolder.title,
        item.format,
        option,
        size,
        unit,
        item.rating,
        item.layout,
        item.quality,
        item.origin
    )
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
