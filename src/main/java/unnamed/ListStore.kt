package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The library's documents in [database] (their files under filesDir/documents/<id>, which [locator] deletes): find,
 * rename, save export settings and delete, as suspend calls and in the form that state machines
 * call with their continuation. Rename gives Success, or Failure(InvalidNameError) for a title
 * that is empty once trimmed; the files of the document's last export take the new title.
 */
class ListStore(@JvmField val database: RoomDatabaseRef, @JvmField val locator: FileLocator) {
    suspend fun queryPage(id: String): Document? =
        (RoomUtil.performSuspending(KeyQuery(id, 5), database, true, false) as DocumentEntity?)?.let { Mappers.toDocument(it) }

    /** The first commit's rename (PageStore kind 16): the title as FileNames.sanitize gives it, the last export's files renamed with it. */
    private val renamer = PageStore(PageStore(DocumentDao(database), Clock()), DispatcherProvider())

    suspend fun renameList(id: String, name: String): Outcome = renamer.importFiles(id, name) as Outcome

    suspend fun saveList(id: String, s: ListSettings) {
        val block = SaveSessionBlock(s.pageSize.name, s.quality.name, s.format.name, s.orientation.name, s.margin.name, s.target?.value, id)
        @Suppress("UNCHECKED_CAST")
        RoomUtil.performSuspending(block as (Stream) -> Any?, database, false, true)
    }

    /** FolioApp's exports: a document's running export is cancelled before the document is deleted (StateHolder2.prefetch). */
    @JvmField var exports: PageCache? = null

    suspend fun deleteList(id: String) {
        exports?.cancelJob(id)
        RoomUtil.performSuspending(KeyedAction(id, 7), database, false, true)
        locator.deleteDocument(id)
    }

    fun find(id: String, cont: Continuation): Any? = suspend { queryPage(id) }.startCoroutineUninterceptedOrReturn(cont)

    fun rename(id: String, name: String, cont: Continuation): Any? = suspend { renameList(id, name) }.startCoroutineUninterceptedOrReturn(cont)

    fun saveSettings(id: String, settings: ListSettings, cont: Continuation): Any? =
        suspend { saveList(id, settings) }.startCoroutineUninterceptedOrReturn(cont)

    fun delete(id: String, cont: Continuation): Any? = suspend { deleteList(id) }.startCoroutineUninterceptedOrReturn(cont)

    /** A document's pages in order (deleted ones left out). */
    suspend fun pages(id: String): List<Page> =
        (RoomUtil.performSuspending(KeyQuery(id, 17), database, true, false) as List<*>).map { Mappers.toPage(it as PageRecord) }
}
