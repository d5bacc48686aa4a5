package unnamed

/** Told when a connection to an already set-up database is opened (Room's RoomDatabase.Callback.onOpen). */
interface OpenCallbacks {
    fun onOpen(connection: DatabaseConnection)
}
