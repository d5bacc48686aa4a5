package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body (receiver, continuation) that makes a request again for a runner and completes
 * the task's result with what it gives: its value, its cancellation or its failure.
 */
class RelaunchBlock(
    @JvmField val runner: TaskRunner,
    @JvmField val request: TaskRequest,
    @JvmField val task: PendingTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, cont: Any?): Any? =
        suspend { relaunch() }.startCoroutineUninterceptedOrReturn(cont as Continuation)

    private suspend fun relaunch() {
        try {
            task.result.complete(request.run())
        } catch (e: CancellationException) {
            task.result.cancel(e)
            throw e
        } catch (e: Throwable) {
            task.result.completeExceptionally(e)
        }
    }
}
