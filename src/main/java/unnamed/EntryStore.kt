package unnamed

/** The page rows of the documents, in [database]. */
class EntryStore(@JvmField val database: RoomDatabaseRef)
