package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room's transaction body on a connection (kind 1): [block] (a suspend function in compiled form)
 * runs in a transaction of [database], committed when it returns.
 */
class TransactionBlock(
    @JvmField val database: RoomDatabaseRef,
    @JvmField val extra: Any?,
    @JvmField val block: Binder,
    @JvmField val kind: Int,
) : Function2<Stream, kotlin.coroutines.Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: Stream, cont: kotlin.coroutines.Continuation<Any?>): Any? {
        val body = block as suspend () -> Any?
        return suspend { database.transaction { body() } }.startCoroutineUninterceptedOrReturn(cont)
    }
}
