package unnamed

/** What a create call made: the new document's id. */
data class CreatedEntity(@JvmField val id: String)
