package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs a store's migrations at start (DataMigrationInitializer): each that applies changes the
 * data in one update; the clean-ups of those that ran follow, the first failure rethrown after all.
 */
class MigrationRunner {
    fun process(migrations: List<*>?, scope: ProcessScope?, cont: Continuation): Any? =
        suspend { run(migrations.orEmpty().map { it as DataMigration }, scope!!) }.startCoroutineUninterceptedOrReturn(cont)

    private suspend fun run(migrations: List<DataMigration>, scope: ProcessScope) {
        val cleanUps = ArrayList<DataMigration>()
        scope.updateData { start ->
            var data = start
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add(migration)
                    data = migration.migrate(data)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (migration in cleanUps) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        if (failure != null) throw failure
    }
}
