package unnamed

/** Opens connections to a database file (Room's SQLiteDriver). */
interface DatabaseDriver {
    /** Whether the driver keeps its own pool of connections (then Room doesn't). */
    fun hasConnectionPool(): Boolean = false

    fun open(fileName: String): DatabaseConnection
}
