package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Writes a document's new page order (ids in order) in one transaction: each page gets its index. */
class ReorderTask(
    @JvmField val store: EntryStore,
    @JvmField val ids: List<String>,
    completion: Continuation?,
    @JvmField val kind: Int,
) : q14(1, completion), Function1<Any?, Any?> {
    private var started = false

    override fun q(completion: Continuation, value: Any?): Continuation = ReorderTask(store, ids, completion, kind)

    override fun t(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        if (started) return Unit
        started = true
        val write: Function2<Stream, kotlin.coroutines.Continuation<Any?>, Any?> = { connection, _ ->
            ids.forEachIndexed { index, id -> updateIndex(connection, index, id) }
            Unit
        }
        return store.database.useConnection(false, write, this)
    }

    override fun invoke(cont: Any?): Any? = (q(cont as Continuation, null) as ReorderTask).t(Unit)
}
