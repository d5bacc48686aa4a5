package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A task run under a timeout (FetchCoroutine mode 0; Task.handle is the timeout scheduled for it):
 * it waits for the job of its body to finish, then its end action runs (with the failure, if any).
 * Compiled form: a continuation last.
 */
fun Task.run(body: TaskBody, onDone: CompletionAction, completion: Continuation): Any? {
    val block: suspend () -> Any? = {
        try {
            body.job.join()
            onDone(null)
        } catch (e: Throwable) {
            onDone(e)
            throw e
        }
        Unit
    }
    return block.startCoroutineUninterceptedOrReturn(completion)
}

/** What a timed task runs: the guard it was scheduled on, the task, the job its timeout cancels and the scope it was started in. */
class TaskBody(
    @JvmField val scheduler: Scheduler,
    @JvmField val task: Task,
    @JvmField val job: kotlinx.coroutines.Job,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
)

/** The end of a timed task: the timeout scheduled for it is cancelled. */
class CompletionAction(
    private val scheduler: Scheduler,
    private val task: Task,
    private val target: DelayTarget,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        task.handle?.let { scheduler.cancel(it) }
        task.handle = null
    }
}
