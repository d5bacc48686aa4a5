package io.github.dralera.folio

import android.app.Application
import io.github.dralera.folio.core.data.db.FolioDatabase_Impl
import unnamed.ComponentOwner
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
}
