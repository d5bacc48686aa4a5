package unnamed

/**
 * One image to import as a page: the document (group), the page (key), the name of its source
 * file, and the item it comes from (its content URI).
 */
class UriRequest(
    @JvmField val documentId: String,
    @JvmField val pageId: String,
    @JvmField val sourceId: String,
    @JvmField val source: ItemRef,
) {
    fun groupId(): String = documentId

    fun key(): String = pageId

    fun fileName(): String = sourceId
}
