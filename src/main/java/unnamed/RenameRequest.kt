package unnamed

/** Rename document [listId] to [name]. */
data class RenameRequest(@JvmField val listId: String, @JvmField val name: String)
