package unnamed

/**
 * The frame of ActionDispatcher.resume (kind 3) while it waits for downstream: label is its step
 * (the top bit set marks a resumption) and result the value it was resumed with.
 */
class EmitContinuation(@JvmField val dispatcher: ActionDispatcher, completion: Continuation?) : CoroutineBase(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dispatcher.resume(null, this)
    }
}
