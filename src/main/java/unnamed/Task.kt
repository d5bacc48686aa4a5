package unnamed

/**
 * A task run under a timeout (FetchCoroutine mode 0): the handle of the timeout scheduled for it,
 * and its run with the body to run and the action for its end (compiled form, a continuation last).
 */
interface Task {
    var handle: Any?

    fun run(body: TaskBody, onDone: CompletionAction, completion: Continuation): Any?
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
