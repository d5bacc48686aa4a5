package unnamed

/** Event: the export to show is gone. */
object MissingSource
