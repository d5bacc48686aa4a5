package io.github.dralera.folio

import android.app.Application
import android.os.Bundle
import android.provider.DocumentsContract
import io.github.dralera.folio.core.data.db.FolioDatabase_Impl
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.ActionRouter
import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AddItemsEvent
import unnamed.AddItemsViewModel
import unnamed.PageImageDecoder
import unnamed.DispatcherProvider
import unnamed.EditListViewModel
import unnamed.ExportModel
import unnamed.ExportStarter
import unnamed.ExportJobs
import unnamed.Failure
import unnamed.ListCommands
import unnamed.ListDetailState
import unnamed.ListDetailViewModel
import unnamed.NetworkError
import unnamed.NotFoundError
import unnamed.Page
import unnamed.PageCache
import unnamed.ConfigLoader
import unnamed.SavedArguments
import unnamed.PageViewModel
import unnamed.PageDuplicator
import unnamed.PageStatements
import unnamed.ProgressEvent
import unnamed.ScanModule
import unnamed.Success
import unnamed.BatchLoader
import unnamed.Binder
import unnamed.CacheConfig
import unnamed.CacheEntry
import unnamed.CacheKey
import unnamed.CacheRefresher
import unnamed.Clock
import unnamed.ComponentOwner
import unnamed.ContentSource
import unnamed.Continuation
import unnamed.DocumentCreator
import unnamed.DocumentDao
import unnamed.DocumentEntity
import unnamed.DocumentScanner
import unnamed.FileLocator
import unnamed.FileLookupController
import unnamed.ItemAdder
import unnamed.KeyQuery
import unnamed.KeyedAction
import unnamed.Launcher
import unnamed.ListStore
import unnamed.MainViewModel
import unnamed.Mappers
import unnamed.ModelState
import unnamed.OutputStorage
import unnamed.PageImporter
import unnamed.PageRecord
import unnamed.PageStore
import unnamed.PermissionCallback
import unnamed.PermissionQueries
import unnamed.SuspendStateMachine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.MutableValue
import unnamed.FetchContext
import unnamed.BitmapDiskFetcher
import unnamed.RenameListViewModel
import unnamed.RoomUtil
import unnamed.LibraryActions
import unnamed.ViewModelScopes
import unnamed.ScannerLifecycle
import unnamed.SettingsRepository
import unnamed.StartupRecovery
import unnamed.Stream
import unnamed.SuspendWorker
import unnamed.ValueHolder2
import unnamed.ViewModelBase
import unnamed.WorkerConfig

/**
 * The application: holds the object graph that the Hilt singleton component would, made plainly
 * and on first use. viewModels maps each injected (@HiltViewModel) view-model class to the code
 * that makes it with its dependencies and its route's arguments (the saved-state handle's defaults).
 */
class FolioApp : Application(), ComponentOwner {
    val database by lazy { FolioDatabase_Impl().apply { init(this@FolioApp, "folio.db") } }
    val settingsRepository by lazy { SettingsRepository(this) }
    val viewModels = LinkedHashMap<Class<*>, (Bundle) -> ViewModelBase>()

    override fun generatedComponent(): Any = this

    /** Where the app's own background work runs (the start-up recovery, the import workers). */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The start-up recovery of imports and exports cut off last time. */
    lateinit var recoverOnStartup: Supplier<StartupRecovery>

    /** Told as the start-up recovery ends (imports made ready or removed, deleted pages purged). */
    val recoveryEnded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val clock = Clock()
    val fileLocator by lazy { FileLocator(this, Dispatchers.IO) }
    val documentDao by lazy { DocumentDao(database) }
    val batchLoader by lazy { BatchLoader(database) }
    /** The document store (kind 19) and the page store (kind 20). */
    val documents by lazy { PageStore(documentDao, clock) }
    val pages by lazy { PageStore(batchLoader, clock) }
    val listStore by lazy { ListStore(database, fileLocator).also { it.exports = pageCache } }

    /** Duplicates a page of a document (the pages screen's Duplicate). */
    val pageDuplicator by lazy { PageDuplicator(pages, documents) }

    /** Finds a page's corners and enhances it, with OpenCV loaded once. */
    val scanner by lazy { DocumentScanner(ScannerLifecycle(), 0) }

    /** Imports shared and picked images: the content resolver, the image decoder, the scanner that finds the corners. */
    val contentSource by lazy {
        ContentSource(ValueHolder2(this), ValueHolder2(23.toByte()), ValueHolder2(scanner, 0),
            fileLocator, pages, WorkerConfig(2), appScope, Dispatchers.Default, Dispatchers.IO)
    }
    val pageImporter by lazy { PageImporter(pages, documents, contentSource) { clock.currentTimeMillis() } }
    val documentCreator by lazy { DocumentCreator(documents, settingsRepository) }

    /** Images become the pages of a new document (lookupRegion): Success(RegionResult), Failure or null. */
    val listCreator by lazy { PageStore(documentCreator, pageImporter, 23.toByte()) }

    /** Draws pages with OpenCV (decode, warp, turn, enhance, scale), keeping decoded source images in its cache. */
    val pageImages by lazy { PageImageDecoder(scanner.lifecycle, scanner, Dispatchers.Default) }

    /** A page's picture for the screens, through the image loader's disk fetcher, put into [into]; null when unreadable. */
    suspend fun loadPageImage(page: Page, maxSize: Int, into: MutableValue) {
        // A page still importing has no file yet: nothing to decode (under Robolectric a decode of a missing path leaves an empty file there).
        into.value = if (!fileLocator.resolve(page.documentId, page.sourceId).isFile) null else runCatching { BitmapDiskFetcher(FetchContext(page, maxSize), pageImages, fileLocator).fetch().resource.bitmap }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    /** Copies an export's files to the places the user chose (kind 1: the context's content resolver). */
    val fileCopier by lazy { PageStore(this, 1.toByte()) }

    /** Renders and writes exports: pages drawn with OpenCV (PageImageDecoder), files under documents/<id>/out. */
    val pageCache by lazy {
        PageCache(PageStore(pageImages, fileLocator, 0.toByte()), fileLocator, documents, pages, clock, appScope, DispatcherProvider())
    }

    /** A document's pages in order (deleted ones left out). */
    suspend fun pagesOf(documentId: String): List<Page> =
        (RoomUtil.performSuspending(KeyQuery(documentId, 17), database, true, false) as List<*>).map { Mappers.toPage(it as PageRecord) }

    /**
     * Commands on a document: reset its pages to their detected corners; save its export to a chosen place (a
     * content Uri: the PDF's document, or a folder for the images), NotFoundError when an exported file is gone.
     */
    val commands = object : ListCommands {
        override fun reset(listId: String, cont: Continuation): Any? = suspend {
            for (page in pagesOf(listId)) {
                val corners = page.autoCorners?.let { Mappers.encode(it) }
                RoomUtil.performSuspending(PageStatements(corners, page.id, 0) as (Stream) -> Any?, database, false, true)
            }
            Success(null)
        }.startCoroutineUninterceptedOrReturn(cont)

        override fun export(listId: String, target: Any?, cont: Continuation): Any? = suspend {
            // A copy that fails (the place chosen can't be written) is a Failure, which the result shows as "Couldn't save the file.".
            // The place chosen, as the result screen's UriCallbackFunction hands it on: its Uri as text.
            val uri = (target as? String)?.let { Uri.parse(it) }
            try {
                val paths = documents.findDocument(listId)?.scan?.paths.orEmpty()
                val path = paths.singleOrNull()
                if (paths.any { !File(it).exists() }) {
                    // As the first commit's StateHolder2.resolveFiles: an exported file gone is MissingFileError.
                    Failure(NotFoundError)
                } else if (uri != null && paths.isNotEmpty() && DocumentsContract.isTreeUri(uri)) {
                    // A folder chosen for the images (OPEN_DOCUMENT_TREE): a new document in it for each file.
                    val folder = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
                    val copies = paths.map { File(it) to DocumentsContract.createDocument(contentResolver, folder, "image/jpeg", File(it).name) }
                    copies.forEach { (file, copy) -> if (copy != null) fileCopier.copyFileToUri(file, copy) }
                    // A folder the images went to is kept in the settings (save_folder), to start the next choice in.
                    if (copies.any { it.second == null }) Failure(NetworkError) else Success(null).also { settingsRepository.edit(KeyedAction(uri.toString(), 18)) }
                } else if (path == null || uri == null) {
                    Failure(NotFoundError)
                } else {
                    fileCopier.copyFileToUri(File(path), uri)
                    Success(null)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Failure(e)
            }
        }.startCoroutineUninterceptedOrReturn(cont)
    }

    /** The documents whose export is under way (an entry of PageCache's in progress). */
    private fun exportsUnderWay(entries: Map<CacheKey, CacheEntry>): Set<CacheKey> = entries.filterValues { it is ProgressEvent }.keys

    /** The library: documents newest first (updated_at), each with its pages; one whose export is under way is not cut off. */
    suspend fun library(): List<ModelState> {
        val exporting = exportsUnderWay(pageCache.state.value)
        @Suppress("UNCHECKED_CAST")
        val rows = RoomUtil.performSuspending(ActionRouter(21) as (Stream) -> Any?, database, true, false) as List<*>
        return rows.map { row ->
            val document = Mappers.toDocument(row as DocumentEntity).let { if (CacheKey(it.id) in exporting) it.copy(exportInterrupted = false) else it }
            ModelState.of(document, pagesOf(document.id))
        }
    }

    /** Reads a document's pages into its pages screen's state, keeping the selection of pages still there. */
    suspend fun reloadPages(documentId: String, state: MutableStateFlow<Any?>) {
        val entries = pagesOf(documentId)
        val selected = (state.value as ListDetailState).selected.filter { id -> entries.any { it.id == id } }.toSet()
        state.value = ListDetailState(entries, selected)
    }

    override fun onCreate() {
        super.onCreate()
        val creator = MainViewModel.Creator { refs, cont -> suspend { listCreator.lookupRegion(refs) }.startCoroutineUninterceptedOrReturn(cont) }
        viewModels[MainViewModel::class.java] = {
            MainViewModel(creator, object : Binder {
                override fun invoke(value: Any?): Any? = suspend { library() }.startCoroutineUninterceptedOrReturn(value as Continuation)
            }).also { model ->
                // Read again on each change of the imports' counts (a page imported or failed) and as the start-up recovery
                // ends, one read at a time, so that an older read can't end last and the changes that come during a read
                // are taken by one more.
                merge(contentSource.cacheState, recoveryEnded).onEach { LibraryActions.reload(model).join() }.launchIn(ViewModelScopes.of(model))
                // And as an export starts or ends (one left running behind the library, its row then shows its result).
                pageCache.state.map { exportsUnderWay(it) }.distinctUntilChanged().drop(1)
                    .onEach { LibraryActions.reload(model).join() }.launchIn(ViewModelScopes.of(model))
            }
        }
        viewModels[AddItemsViewModel::class.java] = { args ->
            AddItemsViewModel(args.getString("documentId"), ItemAdder { cont, id, refs -> pageImporter.fetch(cont, id, refs) }, creator)
        }
        viewModels[ListDetailViewModel::class.java] = { args ->
            ListDetailViewModel(args.getString("documentId")!!, batchLoader,
                { id, flag, cont -> suspend { documents.setPageFlag(id, flag) }.startCoroutineUninterceptedOrReturn(cont) }, commands,
                { id, state, cont -> suspend { reloadPages(id, state) }.startCoroutineUninterceptedOrReturn(cont) }).also { model ->
                // Read again on each change of the imports' counts (a page imported, or failed and removed) and as the start-up recovery ends.
                merge(contentSource.cacheState, recoveryEnded).onEach { reloadPages(model.listId, model.screenState.flow) }.launchIn(ViewModelScopes.of(model))
            }
        }
        viewModels[EditListViewModel::class.java] = { args ->
            EditListViewModel(args.getString("documentId")!!, listStore, ExportJobs(ExportJobs.Index(pageCache.state)))
        }
        viewModels[ScanModule::class.java] = { args -> ScanModule(args.getString("documentId")!!, listStore, commands, args.getBoolean("offerAlternatives", true), settingsRepository.settings) }
        viewModels[RenameListViewModel::class.java] = { RenameListViewModel(listStore) }
        // The capture screen: pictures taken into cacheDir/work/capture become pages of the route's
        // document (a new one without it) as picked images do (AddItemsViewModel, SuspendStateMachine kind 1).
        viewModels[PermissionCallback::class.java] = { args ->
            val adder = viewModels.getValue(AddItemsViewModel::class.java)(args) as AddItemsViewModel
            PermissionCallback(File(cacheDir, "work/capture"), PermissionQueries(getSharedPreferences("camera", MODE_PRIVATE))) { files ->
                val uris = files.map { Uri.fromFile(it).toString() }
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> SuspendStateMachine(uris, adder, cont, 1).invokeSuspend(Unit) }
                // The adder's outcome: a document that has no room left gives its message, a new document is opened.
                adder.events.inner.receive() as AddItemsEvent
            }
        }
        viewModels[OutputStorage::class.java] = { OutputStorage(settingsRepository) }
        viewModels[FileLookupController::class.java] = { FileLookupController(listCreator) }
        // The editor's page store goes in as its document repository; the other repositories it is
        // given (pageRepository, navigator, analytics) are read by none of its steps.
        viewModels[PageViewModel::class.java] = { args ->
            val repository = ConfigLoader(pages)
            PageViewModel(SavedArguments(mapOf("documentId" to args.getString("documentId"), "pageId" to args.getString("pageId"))),
                pages, repository, null, repository, repository, repository)
        }
        // Imports cut off over an hour ago and pages deleted as long ago are cleaned up.
        val refresher = lazy { CacheRefresher(pages, fileLocator, CacheConfig(TimeUnit.HOURS.toMillis(1))) }
        recoverOnStartup = Supplier { StartupRecovery { cont -> suspend { refresher.value.syncFiles().also { recoveryEnded.tryEmit(Unit) } }.startCoroutineUninterceptedOrReturn(cont) } }
        // Imports and exports cut off last time are recovered or cleaned up in the background; a
        // failure is only logged.
        Launcher.launch(appScope, null, null, SuspendWorker(this, null, 4), 3)
    }

    /** A document's export screen model: its export job on pageCache, started with the document's saved settings. */
    fun exportModel(documentId: String) = ExportModel(documentId, documents, pageCache, ExportStarter(documents, pageCache))
}
