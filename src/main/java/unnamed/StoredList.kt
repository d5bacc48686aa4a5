package unnamed

/** A document's title, as the rename step of the settings form reads it (StoredList is Document). */
val Document.name: String get() = title
