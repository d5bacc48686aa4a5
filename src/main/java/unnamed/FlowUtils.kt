package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object FlowUtils {
    /** snapshotFlow: what block reads off the states, again after each change (FlowFactory.observe). */
    @JvmStatic
    fun fromSnapshot(block: () -> Any?): Flow<Any?> = FlowFactory.observe(block)

    /** Room's DBUtil.performSuspending for callers that pass their continuation. */
    @JvmStatic
    fun runQuery(continuation: Continuation, block: (Stream) -> Any?, db: RoomDatabaseRef, isReadOnly: Boolean, inTransaction: Boolean): Any? {
        val run: suspend () -> Any? = { RoomUtil.performSuspending(block, db, isReadOnly, inTransaction) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }

    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    /** Rethrows an abort that another collector raised. */
    @JvmStatic
    fun checkOwnership(e: AbortCollection, owner: Any) {
        if (e.owner !== owner) throw e
    }
}
