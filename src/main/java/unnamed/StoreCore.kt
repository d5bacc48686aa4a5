package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * DataStore's core over a preferences file: read on first use; each update is written to a
 * temporary file that then replaces the file, one update at a time; [data] emits every new value
 * (frozen preferences).
 */
class StoreCore(val file: File) {
    private val state = MutableStateFlow<ExifMetadata?>(null)
    private val mutex = Mutex()

    init {
        require(file.name.endsWith(".preferences_pb")) {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
    }

    val data: Flow<ExifMetadata> = state
        .onStart { if (state.value == null) mutex.withLock { if (state.value == null) state.value = readFile() } }
        .filterNotNull()

    private suspend fun readFile(): ExifMetadata = withContext(Dispatchers.IO) {
        val prefs = if (file.exists()) PreferencesSerializer.read(file.readBytes()) else emptyMap()
        ExifMetadata(prefs.entries.associateTo(LinkedHashMap<ExifKey, Any?>()) { (k, v) -> ExifKey(k) to v }, true)
    }

    /** DataStore's edit: [transform] changes a copy of the settings, which is then written and frozen. */
    suspend fun updateData(transform: suspend (ExifMetadata) -> Unit): ExifMetadata = mutex.withLock {
        val current = state.value ?: readFile()
        val updated = ExifMetadata(LinkedHashMap(current.asMap()), false)
        transform(updated)
        updated.frozenState.flag.set(true)
        if (updated.tags != current.tags) {
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                val scratch = File(file.path + ".tmp")
                scratch.writeBytes(PreferencesSerializer.write(updated.tags.entries.associate { (k, v) -> k.name to v!! }))
                if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
            }
        }
        state.value = updated
        updated
    }

    /** Writes the given settings (ExifKey to PreferenceValue), for callers passing their continuation. */
    fun putAll(values: Map<*, *>, completion: Continuation): Any? {
        val write: suspend () -> Any? = {
            updateData { prefs -> values.forEach { (k, v) -> prefs.put(k as ExifKey, (v as PreferenceValue).value) } }
            Unit
        }
        return write.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Removes the setting [name], for callers passing their continuation. */
    fun remove(name: String, completion: Continuation): Any? {
        val write: suspend () -> Any? = {
            updateData { prefs ->
                prefs.checkNotFrozen()
                prefs.tags.remove(ExifKey(name))
            }
            Unit
        }
        return write.startCoroutineUninterceptedOrReturn(completion)
    }

    /** updateData for callers passing their continuation; the transform edits the settings in place. */
    fun b(transform: (ExifMetadata) -> Unit, completion: Continuation): Any? =
        suspend { updateData { transform(it) } }.startCoroutineUninterceptedOrReturn(completion)
}
