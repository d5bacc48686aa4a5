package unnamed

/** An image to import, by its content URI (as text). */
data class ItemRef(@JvmField val uri: String)
