package unnamed

/**
 * An event about a document's pages: the page editor's events (subclasses), or a page added to a
 * document that waits to be processed (document id, page id, order, the item it comes from).
 */
open class PageEvent() {
    @JvmField var documentId: String? = null
    @JvmField var pageId: String? = null
    @JvmField var order: Int = 0
    @JvmField var item: PendingItem? = null

    constructor(documentId: String, pageId: String, order: Int, item: PendingItem) : this() {
        this.documentId = documentId
        this.pageId = pageId
        this.order = order
        this.item = item
    }
}
