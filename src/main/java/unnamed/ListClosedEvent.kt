package unnamed

/** The document was deleted; its screens close. */
object ListClosedEvent
