package unnamed

/** A page's id as the key of its row (PageId.of). */
object RecordKey {
    @JvmStatic
    fun of(id: String): PageId = PageId.of(id)
}
