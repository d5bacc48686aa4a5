/*
 * Runs when a database connection is opened. It turns on foreign keys, then reads whether the
 * connection is query-only. If not, it sets temp storage to memory, enables recursive triggers and
 * recreates the table-modification log, either as a temporary table or as a regular one. It then
 * flags the tracker's observed table states for sync under their lock. Last, it briefly takes the
 * tracker lock.
 */
package unnamed;

import io.github.dralera.folio.core.data.db.FolioDatabase_Impl;

import java.util.concurrent.locks.ReentrantLock;

public final class FolioOpenCallback extends DocumentSchemaDelegate {
    public final FolioDatabase_Impl database;

    public FolioOpenCallback(FolioDatabase_Impl database) {
        super(1, "883de41c5ff606fe6a3f0d769b8e12a9", "d3b481af150d16cc16a9bc9c5b8cf437");
        this.database = database;
    }

    @Override
    public final void onOpen(Stream connection) {
        connection.getClass();
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        TriggerBasedInvalidationTracker implementation = tracker.implementation;
        implementation.getClass();
        SqlStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean(0);
        }
        catch (Throwable throwable) {
            // Rethrowing inside try/finally closes the statement with the failure attached and
            // still propagates the original throwable.
            try {
                throw throwable;
            }
            finally {
                CloseHelper.closeFinally(statement, throwable);
            }
        }
        // Success path: the statement is closed with no pending error.
        CloseHelper.closeFinally(statement, null);
        if (!queryOnly) {
            SQLite.execSQL(connection, "PRAGMA temp_store = MEMORY");
            SQLite.execSQL(connection, "PRAGMA recursive_triggers = 1");
            // Dropped before the create, so each open starts with an empty log rather than rows
            // left by an earlier session.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (implementation.useTempTable) {
                SQLite.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            }
            else {
                // Removing "TEMP" turns the same statement into a plain CREATE TABLE when the
                // tracker does not use a temporary table.
                SQLite.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)".replace("TEMP", ""));
            }

            ObservedTableStates tableStates = implementation.observedTableStates;
            ReentrantLock lock = tableStates.lock;
            // needsSync is written only while holding the states' lock, which other users of these
            // states also take.
            lock.lock();
            try {
                tableStates.needsSync = true;
            }
            finally {
                lock.unlock();
            }
        }

        // An empty block: it only waits until any thread holding trackerLock releases it.
        synchronized (tracker.trackerLock) {
        }
    }
}
