package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Writes a document's new page order (ids in order), in the caller's transaction: each page gets its index (BatchLoader.forEachSuspend). */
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
        return suspend { with(BatchLoader) { store.forEachSuspend(ids) } }.startCoroutineUninterceptedOrReturn(this)
    }

    override fun invoke(cont: Any?): Any? = (q(cont as Continuation, null) as ReorderTask).t(Unit)
}
