package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object KotlinInterop {
    /** RoomUtil.performSuspending for a state-machine caller that passes its own continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun performSuspending(continuation: Continuation, block: Function1<*, *>, db: RoomDatabaseRef, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        suspend { RoomUtil.performSuspending(block as (Stream) -> Any?, db, isReadOnly, inTransaction) }
            .startCoroutineUninterceptedOrReturn(continuation)
}
