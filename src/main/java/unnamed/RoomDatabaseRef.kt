package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.Executors
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Room's RoomDatabase in its plainest form: one connection to the database file, opened through
 * the generated open delegate and used from one thread of its own, so a transaction stays on the
 * thread that began it.
 */
abstract class RoomDatabaseRef {
    private var helper: SQLiteOpenHelper? = null
    private var closed = false
    private val connection by lazy { Stream(helper!!.writableDatabase) }
    private val tracker by lazy { createInvalidationTracker() }
    @JvmField val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    protected abstract fun createOpenDelegate(): DocumentSchemaDelegate
    protected abstract fun createInvalidationTracker(): InvalidationTracker

    fun getInvalidationTracker(): InvalidationTracker = tracker

    /** Opens the file [name] in the app's databases folder, creating the tables on first use. */
    fun init(context: Context, name: String) {
        val delegate = createOpenDelegate()
        helper = object : SQLiteOpenHelper(context, name, null, delegate.version) {
            override fun onCreate(db: SQLiteDatabase) {
                delegate.createAllTables(Stream(db))
                delegate.onCreate(Stream(db))
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                error("A migration from $oldVersion to $newVersion was required but not found.")
            }

            override fun onOpen(db: SQLiteDatabase) {
                checkIdentity(delegate, Stream(db))
                delegate.onOpen(Stream(db))
            }
        }
    }

    // The file must hold this schema: its identity hash, or for a file without one, its tables.
    private fun checkIdentity(delegate: DocumentSchemaDelegate, c: Stream) {
        val hasMaster = c.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'").use { it.step() }
        if (hasMaster) {
            val hash = c.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1").use { if (it.step()) it.getText(0) else null }
            check(hash == delegate.identityHash || hash == delegate.legacyHash) {
                "Room cannot verify the data integrity. Expected identity hash: ${delegate.identityHash}, found: $hash"
            }
        } else {
            val result = delegate.validateMigration(c)
            check(result.isValid) { "Pre-packaged database has an invalid schema: ${result.expectedFoundMsg}" }
            delegate.onPostMigrate(c)
            SQLite.execSQL(c, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            SQLite.execSQL(c, buildInsertIdentityHash(delegate.identityHash))
        }
    }

    fun isOpen(): Boolean = helper != null && !closed && connection.db.isOpen

    fun isClosed(): Boolean = closed

    fun close() {
        closed = true
        helper?.close()
        dispatcher.close()
    }

    /** Runs [block] on the connection; a write outside a transaction tells the tracker at once. */
    suspend fun <R> withConnection(readOnly: Boolean, block: (Stream) -> R): R = withContext(dispatcher) {
        val implementation = tracker.implementation
        implementation.syncTriggers(connection)
        val result = block(connection)
        if (!readOnly && !connection.isInTransaction()) implementation.refresh(connection)
        result
    }

    /** Runs [block] in a transaction, committed when it returns; changes are told after the outermost one. */
    suspend fun <R> transaction(block: suspend () -> R): R = withContext(dispatcher) {
        val db = connection.db
        tracker.implementation.syncTriggers(connection)
        db.beginTransactionNonExclusive()
        try {
            val result = block()
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
            if (!db.inTransaction()) tracker.implementation.refresh(connection)
        }
    }

    /** Room's useConnection for callers that pass the continuation themselves. */
    fun useConnection(readOnly: Boolean, block: Function2<Stream, kotlin.coroutines.Continuation<Any?>, Any?>, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend (Stream) -> Any?
        val run: suspend () -> Any? = { withContext(dispatcher) { body(connection) } }
        return run.startCoroutineUninterceptedOrReturn(completion)
    }
}
