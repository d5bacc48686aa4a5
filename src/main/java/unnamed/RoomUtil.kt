package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription

/** Room's DBUtil and flow helpers: how the DAOs run their statements. */
object RoomUtil {
    /** Runs [block] on [db]'s connection, inside a transaction when [inTransaction]. */
    @JvmStatic
    suspend fun performSuspending(block: (Stream) -> Any?, db: RoomDatabaseRef, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        if (inTransaction) db.transaction { db.withConnection(isReadOnly, block) } else db.withConnection(isReadOnly, block)

    /** performSuspending under the name the stored states (TaggedHolder.cycleState) call it by. */
    @JvmStatic
    suspend fun execute(block: (Stream) -> Any?, db: RoomDatabaseRef, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(block, db, isReadOnly, inTransaction)

    /** Runs [block] in one transaction: the DAO calls inside it commit together or not at all. */
    @JvmStatic
    suspend fun withTransaction(block: suspend () -> Any?, db: RoomDatabaseRef): Any? = db.transaction(block)

    /** The result of [block] now, and again whenever a write changes one of [tables]. */
    @JvmStatic
    fun createFlow(db: RoomDatabaseRef, tables: Array<String>, block: (Stream) -> Any?): Flow<Any?> = flow {
        db.getInvalidationTracker().implementation.changes
            .onSubscription { emit(tables.toSet()) }
            .filter { changed -> tables.any { it in changed } }
            .collect(RoomQueryCollector(FlowHandler.of(this), db, block))
    }
            // While collected, the flow observes its tables, so that their writes are tracked.
            .onStart { db.getInvalidationTracker().implementation.onObserver(tables, 1) }
            .onCompletion { db.getInvalidationTracker().implementation.onObserver(tables, -1) }
}
