package unnamed

/**
 * A suspend lambda under its shrunk member names: t runs one step of the state machine
 * (invokeSuspend) and q builds a fresh frame for one call (create).
 */
abstract class q14(arity: Int, completion: Continuation?) : SuspendLambda(arity, completion) {
    abstract fun t(result: Any?): Any?

    open fun q(completion: Continuation, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Continuation, Object) has not been overridden")

    final override fun invokeSuspend(result: Any?): Any? = t(result)

    final override fun create(completion: Continuation?, value: Any?): Continuation? = q(completion!!, value)

    /** Its context, under its shrunk name. */
    fun e(): kotlin.coroutines.CoroutineContext = context
}
