package unnamed

import android.content.Context
import java.io.File

/** The app's settings, kept in the DataStore preferences file filesDir/datastore/settings.preferences_pb. */
class SettingsRepository(context: Context) {
    @JvmField val store = StoreCore(File(context.filesDir, "datastore/settings.preferences_pb"))
}
