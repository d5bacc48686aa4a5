package unnamed

/** A change a store's data goes through once at start (DataStore's DataMigration). */
interface DataMigration {
    suspend fun shouldMigrate(data: Any?): Boolean

    suspend fun migrate(data: Any?): Any?

    suspend fun cleanUp()
}
