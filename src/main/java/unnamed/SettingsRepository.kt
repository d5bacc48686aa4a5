package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's settings, kept in the DataStore preferences file filesDir/datastore/settings.preferences_pb. */
class SettingsRepository(context: Context) : Disposable.Factory {
    @JvmField val store = StoreCore(File(context.filesDir, "datastore/settings.preferences_pb"))

    /** The settings as one record (Factory's settings): page size, quality, reminder, export folder... */
    @JvmField val settings: Flow<ExifResult> = store.data.map { ExifKeys.read(it) }

    /** Changes the stored settings: action is given the preferences to change (a KeyedAction). */
    suspend fun edit(action: (Any?) -> Any?) {
        store.updateData { action(it) }
    }

    /** edit with its continuation, under its shrunk name. */
    fun b(action: (Any?) -> Any?, continuation: Continuation): Any? =
        suspend { edit(action) }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** The settings read from the stored preferences (the settings flow's mapping, DataStoreFlowMapper action 1). */
        @JvmStatic
        fun a(preferences: ExifMetadata): ExifResult = ExifKeys.read(preferences)
    }
}
