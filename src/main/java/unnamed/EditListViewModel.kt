package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The export settings form of document [id] (Sink in the function references): its [state] is a
 * TextFieldValue, disabled until the document's settings are loaded; SuspendStateMachine kind 6
 * renames the document and saves the settings, then sends SavedEvent on [events].
 */
class EditListViewModel(
    @JvmField val id: String,
    documents: ListStore,
    @JvmField val library: ExportJobs,
) : ViewModelBase() {
    @JvmField val listId = id
    @JvmField val store = documents
    @JvmField val listLoader = documents
    @JvmField val listRenamer = documents
    @JvmField val settingsRepository = documents
    @JvmField val state: MutableStateFlow<Any?> = MutableStateFlow(
        TextFieldValue(
            "", ExportFormat.PDF, StartStep.instance, "", SizeUnit.KB, PageSize.A4, PageOrientation.AUTO,
            ImageSpec.MEDIUM, Margins.NONE, enabled = false,
        )
    )
    @JvmField val uiState = state
    @JvmField val events = Channel()

    /**
     * Runs onSubmitted on each SavedEvent (the submit saved the settings, SuspendStateMachine kind 6)
     * and EntryExistsEvent (an export of the document is already running) until cancelled.
     */
    fun onSubmitted(onSubmitted: Runnable, cont: Continuation): Any? = suspend {
        while (true) {
            val event = events.inner.receive()
            if (event == SavedEvent || event == EntryExistsEvent) onSubmitted.run()
        }
    }.startCoroutineUninterceptedOrReturn(cont)
}
