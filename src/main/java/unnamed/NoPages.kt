package unnamed

/** The document has no page ready to export. */
object NoPages : FailureReason
