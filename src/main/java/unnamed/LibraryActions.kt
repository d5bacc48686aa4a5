package unnamed

import android.content.Context
import kotlinx.coroutines.Job

/**
 * The library row's Rename and Delete: each runs its SuspendStateMachine body on its view model's
 * scope (kind 7 with RenameListViewModel, kind 10's DeleteListAction with ScanModule), then the
 * library reloads (DispatchCoroutine kind 4, as on a resume).
 */
object LibraryActions {
    @JvmStatic
    fun rename(model: RenameListViewModel, id: String, name: String, library: MainViewModel?): Job =
        reloadAfter(Launcher.launch(ViewModelScopes.of(model), null, null, SuspendStateMachine(model, RenameRequest(id, name), null, 7), 3), library)

    @JvmStatic
    fun delete(model: ScanModule, library: MainViewModel?): Job =
        reloadAfter(Launcher.launch(ViewModelScopes.of(model), null, null, SuspendStateMachine(DeleteListAction, model, null, 10), 3), library)

    private fun reloadAfter(job: Job, library: MainViewModel?): Job {
        if (library != null) {
            job.invokeOnCompletion { reload(library) }
        }
        return job
    }

    /** Reloads what the library shows, as a resume does (DispatchCoroutine kind 4). */
    @JvmStatic
    fun reload(library: MainViewModel): Job =
        Launcher.launch(ViewModelScopes.of(library), null, null, DispatchCoroutine(library, null, 4), 3)

    /** A LaunchedEffect block: each message of [model] (a refused rename) is shown on [host]. */
    @JvmStatic
    fun messages(model: RenameListViewModel, host: MessageHostState, context: Context): Function2<Any?, Any?, Any?> {
        val block: suspend (Any?) -> Unit = {
            for (event in model.events.inner) {
                val message = (event as MessageEvent).message
                host.showMessage(context.getString(message.resId, *message.args.toTypedArray()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block as Function2<Any?, Any?, Any?>
    }

    /** A LaunchedEffect block: each message of the export result's [model] (save, rename) is shown on [host]. */
    @JvmStatic
    fun messages(model: ScanModule, host: MessageHostState, context: Context): Function2<Any?, Any?, Any?> {
        val block: suspend (Any?) -> Unit = {
            for (event in model.events.inner) {
                val message = (event as? MessageEvent)?.message ?: continue
                host.showMessage(context.getString(message.resId, *message.args.toTypedArray()))
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block as Function2<Any?, Any?, Any?>
    }
}
