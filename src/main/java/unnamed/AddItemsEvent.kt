package unnamed

/** What adding images to a document tells its screen. */
sealed interface AddItemsEvent

/** Open the document [id]; [created] when it was made by this import. */
data class OpenListEvent(@JvmField val id: String, @JvmField val created: Boolean) : AddItemsEvent

/** Show a message. */
data class MessageEvent(@JvmField val message: StringResource) : AddItemsEvent
