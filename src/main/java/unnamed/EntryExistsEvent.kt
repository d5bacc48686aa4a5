package unnamed

/** Event: the document already has an export entry, so its settings form is not loaded. */
object EntryExistsEvent
