/*
 * Imports pages for queued requests. Worker coroutines launched at construction drain the requests
 * channel. Each import fetches data into a work file, copies it to the group's source file,
 * decodes it and saves it through the page store. A failed import removes the stored page, its
 * copies and its file. Per-group counts of succeeded and failed imports live in cacheState, which
 * is exposed read-only as cacheScope and writable as counts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ContentSource(
    val remoteSource: ValueHolder2,
    val localSource: ValueHolder2,
    val assetSource: ValueHolder2,
    val fileStore: FileLocator,
    val api: PageStore,
    config: WorkerConfig,
    scope: CoroutineScope,
    context: CoroutineContext,
    val ioDispatcher: CoroutineContext,
) {
    val cacheState = MutableStateFlow<Map<HashKey, ImportStats>>(emptyMap())
    val cacheScope = cacheState.asStateFlow()

    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so sending a request never
     * suspends.
     */
    val requests = Channel<Any?>(Int.MAX_VALUE)

    init {
        // Launches config.workerCount workers; with zero, nothing takes requests off the channel.
        for (i in 0 until config.workerCount)
            scope.launch(context, block = RequestWorker(this))
    }

    /**
     * Any Exception while resolving or decoding the source file is logged and becomes null.
     */
    fun openFile(dp: UriRequest): NormalizedQuad? {
        try {
            return assetSource.decodeSampled(fileStore.getSourceFile(dp.groupId(), dp.fileName()))
        } catch (e: Exception) {
            LogTags.logger.log()
            return null
        }
    }

    suspend fun fetchToTemp(dp: UriRequest) {
        // The work file is deleted in finally, whether the fetch and copy succeed or throw.
        val file = fileStore.createWorkFile("import", "bin")
        try {
            withContext(ioDispatcher, ImportTask(this, dp, file))
            val sourceFile = fileStore.getSourceFile(dp.groupId(), dp.fileName())
            withContext(fileStore.dispatcher, FileBlock(sourceFile, TempFileStep(this, file, 22)))
        } finally {
            file.delete()
        }
    }

    suspend fun updateEntry(dp: UriRequest) {
        val imported = try {
            fetchToTemp(dp)
            val shape = openFile(dp)
            // shape can be null here when openFile failed, and it is passed as both values.
            api.save(dp.key(), shape, shape)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogTags.logger.log()
            false
        } catch (e: OutOfMemoryError) {
            LogTags.logger.log()
            false
        }

        // Drop the stored page and its file when the import failed or nothing was stored
        if (!imported || api.find(dp.key()) == null) {
            api.remove(listOf(RecordKey.of(dp.key())))
            api.removeCopies(dp.groupId(), dp.fileName())
            fileStore.deleteFile(dp.groupId(), dp.fileName())
        }

        // Only groups already in the map are counted; for example an entry with succeeded 2,
        // failed 0 becomes failed 1 after a failed import, and a group with no entry leaves the
        // map unchanged.
        cacheState.update { map ->
            val entry = map[HashKey.of(dp.groupId())]
            if (entry != null) {
                val updated = if (imported) {
                    entry.copy(succeeded = entry.succeeded + 1)
                } else {
                    entry.copy(failed = entry.failed + 1)
                }
                map + (HashKey.of(dp.groupId()) to updated)
            } else {
                map
            }
        }
    }

    /** The import counts per document, as MetadataRepo.insertPages swaps in new maps. */
    @Suppress("UNCHECKED_CAST")
    val counts: MutableStateFlow<Any?> get() = cacheState as MutableStateFlow<Any?>

    /** Where MetadataRepo.insertPages sends the pages to import. */
    val updates get() = requests

    /** The content resolver's holder that imports are read through. */
    @JvmField val holder: ValueHolder2 = remoteSource

    /** updateEntry in compiled form, as its Java continuation frame (DelegatingContinuation) resumes it. */
    fun load(request: UriRequest?, continuation: Any?): Any? =
        suspend { updateEntry(request!!) }.startCoroutineUninterceptedOrReturn(continuation as Continuation)
}
