package unnamed

import java.util.UUID

// The names the moved lines use, for this file only.
private typealias ls2 = BatchLoader
private typealias u5 = PageCopyInsert

val PageStore.U: Any? get() = source
/** The store's holder as the controller its scroll animates (MultiCaseSuspendLambda body 14). */
val PageStore.V: Any? get() = holder
private suspend fun PageStore.N(documentId: String) = touchTimestamp(documentId)
private val BatchLoader.a: RoomDatabaseRef get() = database
private fun Mappers.e0(page: Page): PageRecord = toEntity(page)
private suspend fun Launcher.D(block: suspend () -> Any?, db: RoomDatabaseRef) = RoomUtil.withTransaction(block, db)

/**
 * Duplicates a page (split by role from ThumbnailCache): primary is the page store, secondary the
 * document store. The copy, with a new id, goes right after the page; gives the copy's id.
 */
class PageDuplicator(@JvmField val primary: Any?, @JvmField val secondary: Any?) {
    suspend fun duplicatePage(s: String, list: List<*>): String? {
        var ds1: Page? = null
        for (o1 in list) {
            if ((o1 as Page).id == s) {
                ds1 = o1
                break
            }
        }
        if (ds1 == null) {
            return null
        }
        val s1 = UUID.randomUUID().toString()
        val ds = Page.copy(ds1, s1, null, null, System.currentTimeMillis(), 1022)
        // Ids are taken in page order and the copy's id goes right after the source id.
        // indexOf always finds it, because the source was found in the same list.
        val iterable = list.sortedBy { (it as Page).order } as Iterable<*>
        val list1 = ArrayList<PageId>(Iterables.sizeOrDefault(iterable, 10))
        for (ds3 in iterable) {
            list1.add(PageId((ds3 as Page).id))
        }
        // the copy is placed right after the original
        val list2 = ArrayList<PageId>(list1)
        val i1 = list2.indexOf(PageId(s)) + 1
        list2.add(i1, PageId(ds.id))
        val t = this.primary as t6
        val ls = t.U as ls2
        val vt = zf4.e0(ds)
        val list3 = ArrayList<Any?>(Iterables.sizeOrDefault(list2, 10))
        for (o2 in list2) {
            list3.add(o2.value)
        }
        val a1 = ls.a
        ib4.D(u5(ls, vt, list3, null, 1.toByte()), a1)
        (this.secondary as t6).N(ds1.documentId)
        return ds.id
    }
}
