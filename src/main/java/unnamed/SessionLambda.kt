package unnamed

/**
 * The block a session runs in its dispatcher (CollectLambda kind 3): block runs for job in the
 * scope it is given, as ConsumeLambda kind 3 runs one.
 */
class SessionLambda(
    @JvmField val session: Session?,
    @JvmField val block: SessionBlock?,
    @JvmField val job: JobHandle?,
    @JvmField val completion: Continuation?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ConsumeLambda(block, job, null, 3).invoke(scope, continuation)
}
