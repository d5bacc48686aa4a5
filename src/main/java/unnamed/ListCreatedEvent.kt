package unnamed

/** A new document [id] was made (by an import); its screen opens it. */
data class ListCreatedEvent(@JvmField val id: String)
