package unnamed

/** An exported file: its size in bytes, path and name. */
class FileEntry(@JvmField val size: Long, @JvmField val path: String, @JvmField val name: String)
