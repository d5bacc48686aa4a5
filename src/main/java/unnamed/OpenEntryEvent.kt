package unnamed

/** Open page [id] in the editor. */
data class OpenEntryEvent(@JvmField val id: String)
