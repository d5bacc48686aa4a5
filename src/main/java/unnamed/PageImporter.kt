package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Adds picked or shared images as pages of a document, at most 100 pages to a document (split from
 * MetadataRepo, lines moved unchanged): source and target are the page and document stores, cache
 * the ContentSource that imports the files, extra the clock.
 */
class PageImporter {
    @JvmField var extra: Any? = null
    @JvmField val source: Any?
    @JvmField var cache: Any? = null
    @JvmField var target: Any? = null

    constructor(t: PageStore, t1: PageStore, cp: ContentSource, fh1: PageClock) {
        this.source = t
        this.target = t1
        this.cache = cp
        this.extra = fh1
    }

    suspend fun insertPages(s: String, list: List<*>): Any {
        val ls = (this.source as PageStore).source as BatchLoader
        if (list.isEmpty()) {
            return Success(InsertCounts(0, 0))
        }
        val list2 = list
        // Remaining room out of 100 entries
        val a0 = 100 - (RoomUtil.performSuspending(QueryBlock(s, 12.toByte()), ls.database, true, false) as Number).toInt()
        if (a0 <= 0) {
            return Failure(LimitReached)
        }
        val list1 = Lists.take(a0, list2)
        // Sequence numbers continue after the current value fetched by the query.
        val b0 = (RoomUtil.performSuspending(QueryBlock(s, 16.toByte()), ls.database, true, false) as Number).toInt() + 1
        val c0 = System.currentTimeMillis()
        val list3 = ArrayList<Page>(Iterables.sizeOrDefault(list1, 10))
        var i = 0
        for (item in list1) {
            val i1 = i + 1
            if (i < 0) {
                Indices.overflow()
                throw NullPointerException()
            }
            list3.add(Page(Ids.newId(), s, b0 + i, UUID.randomUUID().toString(), c0))
            i = i1
        }
        val list4 = ArrayList<Any?>(Iterables.sizeOrDefault(list3, 10))
        for (record in list3) {
            list4.add(Mappers.toEntity(record))
        }
        RoomUtil.performSuspending(DaoWrites(ls, list4, 26.toByte()), ls.database, false, true)

        val cp = this.cache as ContentSource
        val iterator = list3.iterator()
        val iterator1 = list1.iterator()
        // Records and items are paired in order; both lists have the same length.
        val events = ArrayList<UriRequest>(Math.min(Iterables.sizeOrDefault(list3, 10), Iterables.sizeOrDefault(list1, 10)))
        while (iterator.hasNext() && iterator1.hasNext()) {
            val ds = iterator.next()
            val fp = iterator1.next() as ItemRef
            events.add(UriRequest(s, ds.id, ds.sourceId, fp))
        }
        if (!events.isEmpty()) {
            val g = cp.counts
            var o: Any?
            var map: Map<*, *>
            // Adds the new per-stream counts and retries until the state was swapped unchanged
            do {
                o = g.getValue()
                @Suppress("UNCHECKED_CAST")
                val map1 = o as Map<Any?, Any?>
                val map2 = Maps.eachCount(EventGrouping(events))
                val list5 = ArrayList<KeyValue>(map2.size)
                for (entry in map2.entries) {
                    val s2 = (entry.key as StreamId).unbox()
                    val intValue = (entry.value as Number).toInt()
                    var ep = map1[StreamId.box(s2)] as CountState?
                    if (ep != null && !ep.isValid()) {
                        ep = null
                    }
                    if (ep == null) {
                        ep = CountState()
                    }
                    val hs = StreamId.box(s2)
                    val ep2 = CountState.copyWith(ep, ep.count() + intValue, 0, 0, 6)
                    list5.add(KeyValue(hs, ep2))
                }
                if (map1.isEmpty()) {
                    map = MapBuilders.toMap(list5)
                } else {
                    val map3 = LinkedHashMap(map1)
                    map = map3
                    MapBuilders.putAll(map3, list5)
                }
            } while (!g.compareAndSet(o, map))
            // Events are sent only after the counts are committed.
            for (dp in events) {
                cp.updates.send(dp)
            }
        }
        val t = this.target as PageStore
        t.onPagesInserted(s)
        // Returns inserted count and skipped count, for example 3 and 2 for five items with room
        // for 3.
        return Success(InsertCounts(list1.size, list2.size - list1.size))
    }

    /** insertPages in compiled form (continuation first), as its Java state machine calls it. */
    fun fetch(cont: Continuation, s: String?, list: List<*>?): Any? =
        suspend { insertPages(s!!, list!!) }.startCoroutineUninterceptedOrReturn(cont)
}
