package io.github.dralera.folio

import android.app.Application
import io.github.dralera.folio.core.data.db.FolioDatabase_Impl
import unnamed.ComponentOwner
import unnamed.Launcher
import unnamed.StartupRecovery
import unnamed.SuspendWorker
import unnamed.SettingsRepository
import unnamed.ViewModelBase

/**
 * The application: holds the object graph that the Hilt singleton component would, made plainly
 * and on first use. viewModels maps each injected (@HiltViewModel) view-model class to the code
 * that makes it with its dependencies.
 */
class FolioApp : Application(), ComponentOwner {
    val database by lazy { FolioDatabase_Impl().apply { init(this@FolioApp, "folio.db") } }
    val settingsRepository by lazy { SettingsRepository(this) }
    val viewModels = LinkedHashMap<Class<*>, () -> ViewModelBase>()

    override fun generatedComponent(): Any = this

    /** Where the app's own background work runs (the start-up recovery). */
    val appScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)

    /** The start-up recovery of imports and exports cut off last time, set by the data side's wiring. */
    lateinit var recoverOnStartup: java.util.function.Supplier<StartupRecovery>

    override fun onCreate() {
        super.onCreate()
        // Imports and exports cut off last time are recovered or cleaned up in the background; a
        // failure is only logged.
        Launcher.launch(appScope, null, null, SuspendWorker(this, null, 4), 3)
    }

    init {
        // The settings screen's view model.
        viewModels[unnamed.OutputStorage::class.java] = { unnamed.OutputStorage(settingsRepository) }
    }
}
