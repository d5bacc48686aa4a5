package unnamed

/**
 * Runs a one-argument suspend block (block.invoke(continuation)) as the body of a launched
 * coroutine (kind 0: a view model's launchInScope).
 */
class BinderLambda(@JvmField val kind: Byte, completion: Continuation?, @JvmField val block: Function1<Any?, Any?>) : q14(2, completion), xe1 {
    private var started = false

    override fun f(scope: Any?, continuation: Any?): Any? = (q(continuation as Continuation, scope) as BinderLambda).t(Unit)

    override fun q(completion: Continuation, value: Any?): Continuation = BinderLambda(kind, completion, block)

    // The block resumes this frame when it ends; its result is then the body's result.
    override fun t(result: Any?): Any? {
        ResultUtils.throwOnFailure(result)
        if (started) return result
        started = true
        return block.invoke(this)
    }
}
