package unnamed

import kotlin.coroutines.CoroutineContext

/** The write block of a DataStore update: transforms the current data in the caller's context and writes it. */
class DataStoreUpdateBlock(
    @JvmField val store: xk0,
    @JvmField val callerContext: CoroutineContext,
    @JvmField val block: Function2<Any?, Any?, Any?>,
    completion: Continuation?,
) : q14(1, completion), Function1<Any?, Any?> {
    override fun q(completion: Continuation, value: Any?): Continuation = DataStoreUpdateBlock(store, callerContext, block, completion)

    private var started = false

    // The write resumes this frame with its result, which is then the block's result.
    override fun t(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        if (started) return result
        started = true
        return store.transformAndWrite(block, callerContext, this)
    }

    override fun invoke(cont: Any?): Any? = (q(cont as Continuation, null) as DataStoreUpdateBlock).t(Unit)
}
