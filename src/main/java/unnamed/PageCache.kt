/*
 * Runs a document export and publishes its progress and outcome per key in a StateFlow map.
 * loadDocument checks the document, its ready pages and the free space, and has requestPages
 * encode the pages into work files. It then writes either one PDF or one image per page into the
 * tag's output directory, deletes older files there and stores a DocumentInfo record. Success, a
 * missed size target and each failure become map entries, while a cancellation removes the entry.
 * The jobs map and the cancellation path share the PageCache monitor, and each removal first
 * checks that the slot still holds the same Job.
 */
package unnamed

import java.io.File
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PageCache(
    private val converter: PageStore,
    private val fileLocator: FileLocator,
    private val source: PageStore,
    private val renderer: PageStore,
    private val clock: Clock,
    val tracker: CoroutineScope,
    private val dispatchers: DispatcherProvider,
) {
    private val stateFlow = MutableStateFlow<Map<CacheKey, CacheEntry>>(emptyMap())
    val state: StateFlow<Map<CacheKey, CacheEntry>> = stateFlow.asStateFlow()
    /**
     * Removals here compare the stored Job by identity with the caller's, so a slot already taken
     * by a newer export for the same key is kept.
     */
    val jobs = mutableMapOf<CacheKey, Job>()
    /**
     * Encodes the pages through ThumbnailEncoder within the byte budget and returns them as work
     * files. Each file is also added to tempFiles, which loadDocument deletes in its finally
     * block.
     */
    private suspend fun requestPages(
        cacheKey: String,
        pages: List<Page>,
        params: ExportOptions,
        tempFiles: MutableList<File>,
    ): PageResult {
        // For PDF output the size budget is reduced by an amount that depends on the page count.
        val pixels = params.sizeLimit?.bytes?.let { limit ->
            if (params.format == ExportFormat.PDF) limit - pdfOverhead(pages.size) else limit
        }
        val paths = ArrayList<ConvertedPage>()
        val encoder = ThumbnailEncoder(
            PageImageRenderer(
                converter.imageLoader,
                converter.fileLocator,
                params,
            ),
        )
        encoder.encodeImages(
            pages,
            params.scaling,
            pixels,
            params.format == ExportFormat.JPG,
            { page ->
                val file = fileLocator.createWorkFile("page", "jpg").apply { writeBytes(page.bytes) }
                tempFiles.add(file)
                paths.add(ConvertedPage(page, file))
            },
            { stage, done ->
                StateUpdateContinuation(this, cacheKey, pages, null).invoke(stage, done, Continuation<Any?>(coroutineContext) {})
            },
        )
        // Sorting by index restores page order whatever order the callback received the pages in.
        return PageResult(paths.sortedBy { it.index })
    }
    /**
     * Replaces whatever entry the key had, including a progress entry, with a FailedEntry.
     */
    private suspend fun reportFailure(cacheKey: String, reason: FailureReason) {
        withContext(Dispatchers.IO) {
            requestUpdate(cacheKey, FailedEntry(reason))
        }
    }
    private fun deleteStaleFiles(tag: String, fresh: List<File>) {
        // The directory is the parent of an output file for the tag. If it has no parent, or
        // listing it gives null, nothing is deleted.
        val cached = fileLocator.getOutputFile(tag, "x").parentFile ?: return
        val freshPaths = fresh.map { it.absolutePath }.toSet()
        // Only regular files whose absolute path is not among the fresh outputs are removed. For
        // example, JPG pages beyond a shorter new export or a PDF under an older title.
        val obsolete = cached.listFiles()
            ?.filter { it.isFile && it.absolutePath !in freshPaths }
            ?: return
        for (file in obsolete) {
            file.delete()
        }
    }
    private suspend fun buildPageFiles(
        tag: String,
        title: String,
        pages: List<ConvertedPage>,
    ): List<File> {
        return pages.mapIndexed { i: Int, page: ConvertedPage ->
            val primary = page.file
            // File names follow the page's position in the sorted list, starting at 0.
            val file = fileLocator.getOutputFile(tag, imageFileName(title, i))
            fileLocator.writeAtomically(file) { target ->
                primary.copyTo(target, overwrite = true)
            }
            file
        }
    }
    private suspend fun writePdf(
        tag: String,
        title: String,
        params: ExportOptions,
        pages: List<ConvertedPage>,
    ): File {
        // Each page is laid out from its pixel size and density, using the paper size, orientation
        // and margin from the options.
        val layouts = pages.map { page ->
            val size = page.size
            PageEntry(
                computePageLayout(size.width, size.height, size.density, params.paperSize, params.orientation, params.margin),
                page.file,
            )
        }
        val file = fileLocator.getOutputFile(tag, pdfFileName(title))
        fileLocator.writeAtomically(file) { target ->
            renderPdf(target, title, layouts)
        }
        return file
    }
    suspend fun loadDocument(tag: String, params: ExportOptions) {
        val tempFiles = ArrayList<File>()
        // The job slot is this job's until it ends: an export started after its Cancel takes the slot meanwhile.
        val own = coroutineContext[Job]
        try {
            val document = source.findDocument(tag)
            if (document == null) {
                reportFailure(tag, NoPages)
                return
            }

            // Only the current value of the query is taken, and pages that are not READY are left
            // out.
            val readyPages = (renderer.queryPage(tag).first() as List<Page>).filter { it.status == ItemState.READY }
            if (readyPages.isEmpty()) {
                reportFailure(tag, NoPages)
                return
            }

            // Positive when the estimated output does not fit into the free space.
            val missingBytes = estimateOutputBytes(readyPages.size, params) - fileLocator.getFreeSpace()
            if (missingBytes > 0L) {
                reportFailure(tag, InsufficientSpace(missingBytes))
                return
            }

            // Cleared only after a successful insert, so a failed or cancelled export leaves the
            // document marked busy.
            source.setBusy(tag, true)
            val result = requestPages(tag, readyPages, params, tempFiles)
            requestUpdate(tag, ProgressEvent(ExportPhase.WRITING, readyPages.size, readyPages.size))
            // A cancellation during encoding stops the run here, before any output file is written
            // or old files are deleted.
            coroutineContext.ensureActive()
            // The files take the title as it is now: a rename while the pages were drawn names them too.
            val title = source.findDocument(tag)?.title ?: document.title
            val files = when (params.format) {
                ExportFormat.PDF -> listOf(writePdf(tag, title, params, result.pages))
                ExportFormat.JPG -> buildPageFiles(tag, title, result.pages)
            }
            deleteStaleFiles(tag, files)
            val totalBytes = files.sumOf { it.length() }
            val largestFile = files.maxOf { it.length() }
            val sizeLimit = params.sizeLimit
            // JPG output is checked per file, PDF output as a whole.
            val withinLimit = if (sizeLimit != null) {
                // Example: with a 1 MB limit, JPG files of 0.8 MB and 1.2 MB fail because of the
                // 1.2 MB file. As a PDF, only the 2.0 MB total is compared.
                if (params.format == ExportFormat.JPG) largestFile <= sizeLimit.bytes else totalBytes <= sizeLimit.bytes
            } else {
                null
            }
            val record = DocumentInfo(
                params.format,
                files.map { it.path },
                totalBytes,
                readyPages.size,
                sizeLimit,
                withinLimit,
                Instant.ofEpochMilli(clock.currentTimeMillis()),
            )
            source.insertDocument(tag, record)
            // The export ran to its end: the document is no longer marked as cut off (a rename's insertDocument leaves the mark).
            source.setBusy(tag, false)
            requestUpdate(
                tag,
                if (withinLimit == false) {
                    // The size reported is the one that was compared with the limit.
                    TargetMissed(record, if (params.format != ExportFormat.JPG) totalBytes else largestFile)
                } else {
                    ReadyEntry(record)
                },
            )
        } catch (b: CancellationException) {
            // NonCancellable lets the state change run even though this coroutine is already
            // cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                synchronized(this@PageCache) {
                    if (jobs[CacheKey(tag)] === own) stateFlow.update { it - CacheKey(tag) }
                }
            }
            // Rethrown so the cancellation reaches the caller instead of ending as a normal
            // return.
            throw b
        } catch (error: OutOfMemoryError) {
            Logging.tree.error()
            reportFailure(tag, ConversionError(error))
        } catch (error: Exception) {
            Logging.tree.error()
            reportFailure(tag, ConversionError(error))
        } finally {
            // Work files are deleted on every outcome, including cancellation.
            withContext(NonCancellable + Dispatchers.IO) {
                tempFiles.forEach { it.delete() }
            }
            // Uses the same monitor as the @Synchronized cancelJob, so a slot check and a cancel
            // never interleave.
            synchronized(this) {
                if (jobs[CacheKey(tag)] === own) jobs.remove(CacheKey(tag))
            }
        }
    }
    /** The keys written to the cache (a key and whether its entry is still to come). */
    @JvmField val store = KeyStore()

    /** Sets the entry of [key] to [state]: a CacheEntry, or none for anything else (the empty state). */
    fun update(key: String, state: Any?) {
        stateFlow.update { if (state is CacheEntry) it + (CacheKey(key) to state) else it - CacheKey(key) }
    }

    /**
     * Adds or replaces the entry for the key without any check.
     */
    fun requestUpdate(signature: String, feed: CacheEntry) {
        stateFlow.update {
            it.plus(CacheKey(signature) to feed)
        }
    }
    /**
     * Only an entry whose isCacheable() returns true is dropped. A missing key, or any other
     * entry, leaves the map unchanged.
     */
    fun removeEntry(conflate: String) {
        stateFlow.update { current ->
            if (current[CacheKey(conflate)]?.isCacheable() == true) {
                current - CacheKey(conflate)
            } else current
        }
    }
    @Synchronized
    fun cancelJob(remove: String) {
        // Job.cancel only requests cancellation. The job's catch and finally blocks run later,
        // after the entry below has already gone.
        jobs[CacheKey(remove)]?.cancel()
        // Its entry goes at once, as its cancellation drops it: the export sheet shown next doesn't take an export
        // still ending its page for one running (EntryExistsEvent) and start it again.
        stateFlow.update { it - CacheKey(remove) }
    }
}
