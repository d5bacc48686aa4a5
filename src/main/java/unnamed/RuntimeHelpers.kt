package unnamed

/** Kotlin runtime helpers under the name MultiRoleHolder and ExportStarter call. */
object RuntimeHelpers {
    /** Rethrows the failure a resumed coroutine frame was given (ResultUtils.throwOnFailure). */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)

    /** Runs one SQL statement on connection (Room's execSQL). */
    @JvmStatic
    fun execSql(connection: DatabaseConnection, sql: String) {
        connection.prepare(sql).use { it.step() }
    }
}
