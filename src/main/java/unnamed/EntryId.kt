package unnamed

/** A page id, as the order of a document's pages lists it. */
data class EntryId(@JvmField val value: String)
