package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Room's trigger-based tracker: a trigger per table and change marks the table's row in
 * room_table_modification_log; after a write the marks are read, cleared and sent to [changes].
 */
class TriggerBasedInvalidationTracker(@JvmField val tableNames: Array<String>) : ItemProcessor() {
    @JvmField val useTempTable = true
    @JvmField val observedTableStates = ObservedTableStates(tableNames.size)
    val changes = MutableSharedFlow<Set<String>>(extraBufferCapacity = 64)
    override val processedNames: Array<String> get() = tableNames
    override val changeSets: kotlinx.coroutines.flow.Flow<Set<String>> get() = changes

    /** The table states as the trigger sync (DataStoreUpdater's) reads them. */
    val tableStates: ObservedTableStates get() = observedTableStates

    /**
     * Room's syncTriggers, the first commit's (DataStoreUpdater's sync): outside a transaction,
     * triggers are added for the tables that gained observers and dropped for those that lost them.
     */
    suspend fun syncTriggers(connection: Stream) {
        DataStoreUpdater(this, 3.toByte()).invoke(connection)
    }

    /** A flow over [tables] starts (+1) or ends (-1) observing them. */
    fun onObserver(tables: Array<String>, delta: Int) =
        observedTableStates.onObserver(tables.map { tableNames.indexOf(it) }.filter { it >= 0 }, delta)

    /** Starts tracking table id: its row in the log and its three triggers. */
    override fun handleRunning(connection: Stream, id: Int) {
        val table = tableNames[id]
        connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)").use {
            it.bindLong(id.toLong(), 1)
            it.step()
        }
        for (op in TRIGGERS) {
            SQLite.execSQL(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_${table}_$op` AFTER $op ON `$table` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = $id AND invalidated = 0; END")
        }
    }

    /** Stops tracking table id: drops its triggers. */
    override fun handleFailed(connection: Stream, id: Int) {
        for (op in TRIGGERS) {
            SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS `room_table_modification_trigger_${tableNames[id]}_$op`")
        }
    }

    private companion object {
        val TRIGGERS = arrayOf("INSERT", "UPDATE", "DELETE")
    }

    fun refresh(connection: Stream) {
        val changed = HashSet<String>()
        connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1").use {
            while (it.step()) changed.add(tableNames[it.getLong(0).toInt()])
        }
        if (changed.isNotEmpty()) {
            SQLite.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
            changes.tryEmit(changed)
        }
    }
}
