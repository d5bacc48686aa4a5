/*
 * Runs one of two suspending jobs on a shared ExportModel, chosen by the variant byte. Loading
 * collects distinct mapped controller state into a callback holding the document's format.
 * Preparing clears ready, then either sends Marker when the document is missing or sets a
 * PREPARING state and suspends on the prefetcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged

internal class PageLoadCoroutine(
    private val holder: ExportModel,
    private val variant: Byte
) {
    suspend fun run() {
        // Only byte 0 selects loading; every other value, negative ones included, falls to
        // preparation.
        when (variant) {
            0.toByte() -> runLoad()
            else -> runPrepare()
        }
    }

    private suspend fun runLoad() {
        val h = holder
        val renderEngine = h.renderEngine
        val docId = h.documentId
        val doc = renderEngine.findDocument(docId)
        // format stays null when no document matches docId, and is still passed to the callback.
        val format = doc?.format
        val pages = MappedFlow(h.controller.state, h, 11.toByte()).distinctUntilChanged()
        pages.collect(CallbackWrapper(h, format, 10.toByte()))
    }

    private suspend fun runPrepare() {
        val h = holder
        val docId = h.documentId
        // ready is cleared before the lookup, so it stays false on the Marker path too.
        h.ready = false
        val c = h.renderEngine
        val doc = c.findDocument(docId)
        if (doc == null) {
            val events = h.events
            events.send(Marker)
        } else {
            val format = doc.format
            val state = h.state
            // Retry until the PREPARING state is set atomically
            do {
                val current = state.value
                val next = LoadingState(format.format, ExportPhase.PREPARING, 0, 0, format.scaling, 0.0f)
            } while (!state.compareAndSet(current, next))
            val e = h.prefetcher
            // If prepareSession returns COROUTINE_SUSPENDED, the coroutine waits to be resumed
            // through it; any other return value resumes at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { e.prepareSession(docId, format, it) }
        }
    }
}
