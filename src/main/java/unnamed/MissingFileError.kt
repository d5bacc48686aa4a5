package unnamed

/** The exported file no longer exists. */
object MissingFileError
