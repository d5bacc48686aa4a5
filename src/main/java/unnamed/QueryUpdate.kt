package unnamed

/** Rename the document to [name] (RenameListAction). */
data class QueryUpdate(@JvmField val name: String) : Expectation
