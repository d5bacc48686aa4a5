/*
 * A two-argument coroutine body that, on its first run, starts the task block asynchronously
 * through Launcher.async on the runner's barrier and desc, then awaits that call under
 * Defaults2.withTimeout, bounded by the full Long wait. invoke builds a fresh instance through
 * create and runs it with a unit result. invokeSuspend keys on invoked: false starts the work,
 * while true means a resume after suspension, where a failed result is rethrown and any other
 * result is returned as the body's value.
 */
package unnamed

class DelayedCollectBody(
    @JvmField val runner: TaskRunner,
    @JvmField val block: TaskBlock,
    waitMs: Long,
    continuation: Continuation
) : CoroutineLambda(2, continuation), Lambda2 {
    @JvmField
    var invoked: Boolean = false

    /**
     * The wait is also exposed as a Short; create passes the full Long wait on to each new instance.
     */
    @JvmField
    val waitMs: Short = waitMs.toInt().toShort()

    /**
     * Keeps the untruncated wait, which create and withTimeout both read.
     */
    private val fullWaitMs: Long = waitMs

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as Scope
        return (create(p2 as Continuation, receiver) as DelayedCollectBody).invokeSuspend(UnitValue.VALUE)
    }

    public override fun create(completion: Continuation, value: Any?): Continuation {
        val wms = this.fullWaitMs
        return DelayedCollectBody(runner, block, wms, completion)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val wasInvoked = invoked
        if (wasInvoked) {
            if (wasInvoked) {
                ResultHelper.throwOnFailure(result)
                return result
            }
            Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultHelper.throwOnFailure(result)
        val owner = runner
        val desc = owner.desc
        val call = Launcher.async(owner.barrier, desc, TaskLambda(2, null, block), 2)
        val wms = this.fullWaitMs
        val awaitBody = AwaitBody(call, null, 28)
        // Set before withTimeout can suspend, so the resume that follows takes the early-return
        // branch instead of launching the task a second time.
        invoked = true
        val delayResult = Defaults2.withTimeout(wms, awaitBody, this)
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Suspension is passed straight up; otherwise the awaited result, reached within the wait,
        // is returned.
        if (delayResult === suspended) {
            return suspended
        }
        return delayResult
    }
}
