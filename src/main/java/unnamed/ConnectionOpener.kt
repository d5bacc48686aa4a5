package unnamed

/**
 * Room's connection manager as its driver wrapper (MultiRoleHolder kind 6) sees it: the database's
 * configuration and open callbacks, and whether the database is set up or being set up.
 */
abstract class ConnectionOpener(@JvmField val config: DatabaseConfig, @JvmField val callbacks: OpenCallbacks) {
    @JvmField var initialized = false
    @JvmField var initializing = false

    /** Sets the database up on its first connection (journal mode, schema) and marks it [initialized]. */
    abstract fun initialize(connection: DatabaseConnection)

    /** Opens a connection by [key] with [config], taken as [filter] says; gives an OpenResult. */
    abstract fun open(key: String, config: ConnectionConfig, filter: ResultFilter): Any?

    companion object {
        /** How long a connection waits for a lock held by another before failing (Room's busy timeout). */
        private const val BUSY_TIMEOUT_MS = 3000

        /** Settings every further connection gets. */
        @JvmStatic
        fun applyConnectionDefaults(connection: DatabaseConnection) {
            RuntimeHelpers.execSql(connection, "PRAGMA busy_timeout = $BUSY_TIMEOUT_MS")
        }
    }
}
