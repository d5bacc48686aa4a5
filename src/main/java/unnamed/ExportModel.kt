package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * One document's export screen: its state (progress, size error, error), the outcomes it sends
 * to the screen, and starting the export again. controller runs the exports; prefetcher saves the
 * settings and starts one.
 */
class ExportModel(
    @JvmField val documentId: String,
    @JvmField val renderEngine: PageStore,
    @JvmField val controller: PageCache,
    @JvmField val prefetcher: ExportStarter,
) {
    @JvmField val state = MutableStateFlow<Any?>(null)
    @JvmField val outcomes = Channel<ExportOutcome>(Channel.UNLIMITED)
    /** Where PageLoadCoroutine sends Marker (ExportDismissed) for a missing document: the outcomes. */
    @JvmField val events = outcomes
    @JvmField var finished = false
    @JvmField var ready = false

    /** Prepares and starts the export again, for a caller that passes its continuation. */
    fun restart(continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        suspend { PageLoadCoroutine(this, 1.toByte()).run() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The export screen's work while it is shown: follows the document's export entry
     * (PageLoadCoroutine 0), prepares and starts the export with the saved settings the first time
     * (PageLoadCoroutine 1), and hands each outcome to onFinished or onDismissed (CallbackWrapper 9).
     */
    fun run(onFinished: ResultHandler, onDismissed: Action, continuation: kotlin.coroutines.Continuation<Unit>): Any? = suspend {
        coroutineScope {
            launch { PageLoadCoroutine(this@ExportModel, 0.toByte()).run() }
            launch { outcomes.receiveAsFlow().collect(CallbackWrapper(onFinished, onDismissed, 9.toByte())) }
            // Shown again (back from another screen, or recreated), it follows the export it started.
            if (state.value == null) PageLoadCoroutine(this@ExportModel, 1.toByte()).run()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
