/*
 * Calls owner.run with the session and a mode of 0 for kind 0 or 1 otherwise, and returns its
 * result. started records that run was called, so a later resume only checks the result and
 * returns it.
 */
package unnamed

class SuspendInvokeCoroutine(
    val owner: SessionOwner,
    val session: SessionHandle,
    continuation: Continuation?,
    val kind: Byte,
) : SuspendLambda(2, continuation), TwoArgFunction {
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation?, p1) as SuspendInvokeCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Any non-zero kind becomes 1, which gives the same mode passed to run.
     */
    override fun create(continuation: Continuation?, receiver: Any?): Continuation? {
        when (kind.toInt()) {
            0 -> return SuspendInvokeCoroutine(owner, session, continuation, 0.toByte())
            else -> return SuspendInvokeCoroutine(owner, session, continuation, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var r = result
        if (started) {
            if (started) {
                ResultUtils.throwOnFailure(r)
            } else {
                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                r = null
            }
        } else {
            ResultUtils.throwOnFailure(r)
            started = true
            r = owner.run(session, if (kind.toInt() == 0) 0 else 1, this)
            if (r === CoroutineSingletons.COROUTINE_SUSPENDED) r = CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return r
    }
}
