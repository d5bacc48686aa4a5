/*
 * A suspend block whose first run marks itself started and then throws NullPointerException. A
 * resumed run only rethrows a stored failure and returns Unit. invoke runs a fresh instance and
 * returns Unit only if that run returns.
 */
package unnamed

class NoOpSuspend : SuspendBlock, Func1 {
    /**
     * Set before the throw, so a later resumption of this instance takes the second branch.
     */
    var started = false

    constructor() : super(1, null)

    constructor(arity: Int, completion: Continuation?) : super(arity, completion)

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation?
        val activity = NoOpSuspend(1, completion)
        val done = UnitValue.INSTANCE
        activity.invokeSuspend(done)
        return done
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wasStarted = started
        if (!wasStarted) {
            ResultChecks.throwOnFailure(result)
            started = true
            // the first run always fails
            throw NullPointerException()
        }
        if (wasStarted) {
            ResultChecks.throwOnFailure(result)
            return UnitValue.INSTANCE
        }
        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
