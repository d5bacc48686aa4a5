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
 * temporary file that then replaces the file, one update at a time; [data] emits every new value.
 */
class StoreCore(val file: File) {
    private val state = MutableStateFlow<Map<String, Any>?>(null)
    private val mutex = Mutex()

    init {
        require(file.name.endsWith(".preferences_pb")) {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
    }

    val data: Flow<Map<String, Any>> = state
        .onStart { if (state.value == null) mutex.withLock { if (state.value == null) state.value = readFile() } }
        .filterNotNull()

    private suspend fun readFile(): Map<String, Any> = withContext(Dispatchers.IO) {
        if (file.exists()) PreferencesSerializer.read(file.readBytes()) else emptyMap()
    }

    suspend fun updateData(transform: (Map<String, Any>) -> Map<String, Any>): Map<String, Any> = mutex.withLock {
        val current = state.value ?: readFile()
        val updated = transform(current)
        if (updated != current) {
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                val scratch = File(file.path + ".tmp")
                scratch.writeBytes(PreferencesSerializer.write(updated))
                if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
            }
        }
        state.value = updated
        updated
    }

    /** Writes the given settings (PreferenceKey to PreferenceValue), for callers passing their continuation. */
    fun putAll(values: Map<*, *>, completion: Continuation): Any? {
        val write: suspend () -> Any? = {
            updateData { it + values.entries.associate { (k, v) -> (k as PreferenceKey).name to (v as PreferenceValue).value } }
            Unit
        }
        return write.startCoroutineUninterceptedOrReturn(completion)
    }

    /** Removes the setting [name], for callers passing their continuation. */
    fun remove(name: String, completion: Continuation): Any? {
        val write: suspend () -> Any? = {
            updateData { it - name }
            Unit
        }
        return write.startCoroutineUninterceptedOrReturn(completion)
    }
}
