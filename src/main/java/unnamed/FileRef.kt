package unnamed

/** A shared image to import, by its content:// URI. */
data class FileRef(val uri: String)
