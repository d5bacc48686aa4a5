package unnamed

/** A camera's entry in a map keyed by its id. */
data class EntryKey(val id: Any?)
