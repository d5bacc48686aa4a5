package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * DataStore's core over a preferences file: read on first use; each update is written to a
 * temporary file that then replaces the file, one update at a time; [data] (DataStoreImpl.data,
 * the first commit's DataStoreData) emits the current value and every new one (frozen preferences).
 */
class StoreCore(val file: File) {
    /** The store's state (DataStore's in-memory cache): not read yet, read, a failed read or closed. */
    @JvmField val cache = Cache()

    /** Where the store's reads run and its collector job lives (DataStore's scope). */
    @JvmField val runner = Runner()
    private val mutex = Mutex()

    class Cache {
        val updates = MutableStateFlow<StoreState>(UninitializedState)
    }

    class Runner {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        var collectors = 0
        var collectorJob: Job? = null

        /** The data's version: the writes it has had (DataStore's coordinator version). */
        @Volatile var count = 0

        fun context(): CoroutineContext = scope.coroutineContext
    }

    /** The file's connection (DataStore's StorageConnection): a read block runs over it. */
    class Connection(@JvmField val store: StoreCore) {
        /** readScope: runs [block] with this connection (no file lock: one process uses the file). */
        suspend fun fetch(block: FetchTask): Any? = block(this, false)

        suspend fun readData(): ExifMetadata = store.readFile()
    }

    @JvmField val client = Connection(this)

    init {
        require(file.name.endsWith(".preferences_pb")) {
            "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
        }
    }

    @Suppress("UNCHECKED_CAST")
    val data: Flow<ExifMetadata> = flow { DataStoreData(this@StoreCore).invoke(FlowHandler.of(this)) } as Flow<ExifMetadata>

    /** DataStore's readState: the cached state, or the file read in (AttemptTask) when there is none yet or the last read failed. */
    suspend fun readState(): StoreState {
        val cached = cache.updates.value
        if (cached is ReadyState || cached is ClosedState) return cached
        return mutex.withLock {
            val current = cache.updates.value
            if (current is ReadyState || current is ClosedState) return@withLock current
            // The read under the store's lock: the data with its version, or the failure (FailedState).
            val read = (AttemptTask(this, runner.count, 0).run(true) as kotlin.Pair<*, *>).first as StoreState
            cache.updates.value = read
            read
        }
    }

    /** DataStore's readDataOrHandleCorruption: the file's data with its version (AttemptTask's read step). */
    suspend fun awaitStage(locked: Boolean): StoreState = AttemptTask(this, runner.count, 1).run(locked) as StoreState

    /** DataStore's coordinator, as far as the read step asks it: the version ([Runner.count]). */
    fun attemptCounter(): Runner = runner

    internal suspend fun readFile(): ExifMetadata = withContext(Dispatchers.IO) {
        val prefs = if (file.exists()) PreferencesSerializer.read(file.readBytes()) else emptyMap()
        ExifMetadata(prefs.entries.associateTo(LinkedHashMap<ExifKey, Any?>()) { (k, v) -> ExifKey(k) to v }, true)
    }

    /** DataStore's edit: [transform] changes a copy of the settings, which is then written and frozen. */
    suspend fun updateData(transform: suspend (ExifMetadata) -> Unit): ExifMetadata = mutex.withLock {
        val current = (cache.updates.value as? ReadyState)?.value as ExifMetadata? ?: readFile()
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
        cache.updates.value = ReadyState(updated.hashCode(), ++runner.count, updated)
        updated
    }

    /** Writes the given settings (ExifKey to PreferenceValue), for callers passing their continuation. */
    fun putAll(values: Map<*, *>, completion: Continuation?): Any? {
        val write: suspend () -> Any? = {
            updateData { prefs -> values.forEach { (k, v) -> prefs.put(k as ExifKey, (v as PreferenceValue).value) } }
            Unit
        }
        return write.startCoroutineUninterceptedOrReturn(completion!!)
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
