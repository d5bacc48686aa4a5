package unnamed

/**
 * The frame of CoroutineAdapter.invoke (kind 0, collectLatest) while it joins the previous job:
 * label is its step (the top bit set marks a resumption), result the value it was resumed with,
 * savedValue the value being collected.
 */
class AdapterContinuation(@JvmField val adapter: CoroutineAdapter, completion: kotlin.coroutines.Continuation<*>?) :
    CoroutineBase(@Suppress("UNCHECKED_CAST") (completion as Continuation?)) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var savedValue: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return adapter.invoke(null, this)
    }
}
