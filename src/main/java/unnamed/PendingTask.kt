package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A request under way and the result its caller waits for; as work still to finish (a text
 * classification), whether it runs and its cancel.
 */
class PendingTask(@JvmField val result: CompletableResult = CompletableResult()) {
    /** As the wait for another pending task (a scope's, before its request goes): the task waited for. */
    @JvmField var owner: Any? = null
    private var completion: Continuation? = null

    constructor(owner: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) : this() {
        this.owner = owner
        @Suppress("UNCHECKED_CAST")
        this.completion = completion as Continuation?
    }

    /** Waits until the task waited for has its result (at once when there is none), in compiled form. */
    fun invokeSuspend(value: Any?): Any? {
        val task = owner as? PendingTask ?: return Unit
        val body: suspend () -> Any? = { task.result.join(); Unit }
        return body.startCoroutineUninterceptedOrReturn(completion!!)
    }
    fun isActive(): Boolean = result.isActive

    fun cancel(cause: CancellationException?) = result.cancel(cause)
}
