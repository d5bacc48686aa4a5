package unnamed

/**
 * The frame of CoroutineAdapter.invoke (kind 1, take) while downstream takes a value: label is its
 * step (the top bit set marks a resumption) and result the value it was resumed with.
 */
class CountingContinuation(@JvmField val adapter: CoroutineAdapter, completion: kotlin.coroutines.Continuation<*>?) :
    CoroutineBase(@Suppress("UNCHECKED_CAST") (completion as Continuation?)) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return adapter.invoke(null, this)
    }
}
