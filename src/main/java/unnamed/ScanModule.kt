package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * The export result of document [listId] (ListOptionsViewModel): rename, save the export to a
 * chosen place, stop offering other targets, delete. SuspendStateMachine kind 10 runs its actions;
 * messages and events go out on [events].
 */
class ScanModule @JvmOverloads constructor(
    @JvmField val listId: String,
    documents: ListStore,
    @JvmField val listCommands: ListCommands,
    offerAlternatives: Boolean,
    @JvmField val settings: Flow<ExifResult> = emptyFlow(),
) : ViewModelBase() {
    @JvmField val listRenamer = documents
    @JvmField val listDeleter = documents
    @JvmField val savedState = SavedValues(mapOf("offerAlternatives" to offerAlternatives))
    @JvmField val events = Channel()
    @JvmField val listLoader = documents

    /** What the result screen shows (a ScanResult), loaded by [load]. */
    @JvmField val uiState = MutableStateFlow<Any?>(ScanResult())

    /** Sends a message (string resource [resId] with [args]) to the screen. */
    fun showMessage(resId: Int, args: Array<Any?>, cont: Continuation): Any? =
        events.a(cont, MessageEvent(StringResource(resId, args.toList())))

    /**
     * Loads the result of the document's last export (FileScanCoroutine: its files and sizes, and
     * whether they met the target) with the settings, titled with the document's title.
     */
    fun load(cont: Continuation): Any? = suspend { reload() }.startCoroutineUninterceptedOrReturn(cont)

    private suspend fun reload() {
        val document = listLoader.queryPage(listId)
        val config = settings.firstOrNull() ?: return
        val result = FileScanCoroutine(this).run(Renderer(document?.scan, null), listLoader.pages(listId), config, true)
        uiState.value = ScanResult(result.completed, result.source, result.document, result.files, result.exceedJpg,
            result.destination, result.allBw, document?.title ?: "")
    }

    /** Runs action (SuspendStateMachine kind 10: rename, save a copy), then loads the result again. */
    fun run(action: Expectation): Job = ViewModelScopes.of(this).launch {
        Launcher.launch(this, null, null, SuspendStateMachine(action, this@ScanModule, null, 10), 3).join()
        reload()
    }
}
