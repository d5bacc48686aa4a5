package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The settings screen (ItemSettingsViewModel): SuspendStateMachine kind 11 writes its changes into [settingsStore]. */
class OutputStorage(repository: SettingsRepository) : ViewModelBase() {
    @JvmField val settingsStore: StoreCore = repository.store

    /** The settings as the screen shows them. */
    @JvmField val settings: Flow<ExifResult> = settingsStore.data.map { ExifKeys.read(it) }
}
