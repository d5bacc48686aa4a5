/*
 * Reads which of the tracker's tables are flagged invalidated in room_table_modification_log,
 * resets those flags and returns the table names as a set; invoke binds a fresh copy to the given
 * transactor and runs it at once.
 */
package unnamed

/**
 * The transaction step of an invalidation check: reads which of the tracker's tables were marked
 * changed, clears the marks and gives their names.
 */
class TransactionTask(
    @JvmField val tracker: TriggerBasedInvalidationTracker,
    completion: Continuation?,
    @JvmField val kind: Int,
) : q14(2, completion), Function2<Any?, Any?, Any?> {
    private var transactor: TransactionConnection? = null

    override fun q(completion: Continuation, value: Any?): Continuation =
        TransactionTask(tracker, completion, kind).also { it.transactor = value as TransactionConnection }

    override fun t(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        val connection = transactor!!.connection
        val changed = HashSet<String>()
        connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1").use {
            // Each table_id is an index into tracker.tableNames, so a row with id 2 adds
            // tableNames[2]; the set keeps a name only once.
            while (it.step()) changed.add(tracker.tableNames[it.getLong(0).toInt()])
        }
        // The reset is skipped when nothing was flagged, so a check with no changes writes
        // nothing.
        if (changed.isNotEmpty()) {
            SQLite.execSQL(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
        }
        return changed
    }

    override fun invoke(receiver: Any?, cont: Any?): Any? = (q(cont as Continuation, receiver) as TransactionTask).t(Unit)
}
