package unnamed

import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the capture screen: the screen state, the effects the screen carries out
 * (events) and the intents it sends. Pictures are taken into files of workDir; finishing hands the
 * captured files to importPages (they become pages of the document; the message of a refusal, its
 * pictures deleted, is shown) and closes the screen, opening the document when it is a new one.
 * permissionSource remembers whether the camera permission was asked for; repository.statusFlow
 * carries what the live analysis of the camera frames finds (page outline, darkness).
 */
class PermissionCallback(
    @JvmField val workDir: File,
    @JvmField val permissionSource: PermissionQueries,
    private val importPages: suspend (List<File>) -> AddItemsEvent
) : ViewModelBase() {
    @JvmField val uiState = MutableStateFlow(CameraState(null, emptyList<File>(), false, false, false, false))
    @JvmField val events = Channel()
    @JvmField val repository = Repository()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher())

    class Repository {
        @JvmField val statusFlow = StatusFlow()
    }

    /** The capture screen's intents besides the open and close events. */
    enum class Intent { TORCH, SHUTTER, FINISH, DISCARD, KEEP }

    fun onIntent(intent: Any) = send(intent)

    fun send(intent: Any) {
        val state = uiState.value
        when (intent) {
            OpenEvent.INSTANCE -> {
                permissionSource.markRequested()
                emit(RequestCameraPermission.INSTANCE)
            }
            // Closing with captured pages asks first.
            CloseEvent.INSTANCE -> if (state.captured.isEmpty()) emit(Close.INSTANCE) else uiState.update { it.copy(confirmClose = true) }
            Intent.TORCH -> uiState.update { it.copy(torchOn = !it.torchOn) }
            Intent.SHUTTER -> if (!state.capturing && !state.finishing) {
                uiState.update { it.copy(capturing = true) }
                workDir.mkdirs()
                emit(PhotoTaken(File(workDir, "capture_" + System.currentTimeMillis() + ".jpg")))
            }
            Intent.FINISH -> if (state.captured.isNotEmpty() && !state.finishing) {
                uiState.update { it.copy(finishing = true) }
                scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val outcome = importPages(state.captured as List<File>)
                    if (outcome is MessageEvent) {
                        for (file in state.captured) (file as File).delete()
                        events.inner.send(ShowMessage(outcome.message))
                    }
                    events.inner.send(Close.INSTANCE)
                    // A new document made of the pages is opened in the capture screen's place.
                    if (outcome is OpenListEvent && outcome.created) {
                        events.inner.send(PathToggle(ContentBlock.DOCUMENT.fill(mapOf("documentId" to outcome.id)), true))
                    }
                }
            }
            Intent.DISCARD -> {
                for (file in state.captured) (file as File).delete()
                uiState.update { it.copy(captured = emptyList<File>(), confirmClose = false) }
                emit(Close.INSTANCE)
            }
            Intent.KEEP -> uiState.update { it.copy(confirmClose = false) }
            CaptureFailed.INSTANCE -> uiState.update { it.copy(capturing = false) }
        }
    }

    /** A picture was written to file: it joins the captured pages. */
    fun photoSaved(file: File) {
        uiState.update { it.copy(captured = it.captured + file, capturing = false) }
    }

    private fun emit(effect: CameraEffect) {
        Launcher.launch(scope, null, null, CameraPermissionLambda(this, effect, null, 12), 3)
    }

    private fun CameraState.copy(captured: List<*> = this.captured, capturing: Boolean = this.capturing, torchOn: Boolean = this.torchOn,
                                 confirmClose: Boolean = this.confirmClose, finishing: Boolean = this.finishing) =
        CameraState(access, captured, capturing, torchOn, confirmClose, finishing)

    /** The camera permission was checked (ImageFileTask kind 1) or asked for: refused after asking with no rationale due is denied for good. */
    fun onResult(result: PermissionResult) {
        Launcher.launch(scope, null, null, CameraPermissionLambda(this, result, null, 11), 3)
    }
}
