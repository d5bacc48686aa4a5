package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive

/** Coroutine helpers (kotlinx's, under the names the code calls). */
object CoroutineHelpers {
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic
    fun isContextActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** The job of a coroutine context. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context[Job]!!

    @JvmStatic
    suspend fun cancelAndJoin(job: Job) = job.cancelAndJoin()

    /** Runs block in a child scope and waits for it and its children. */
    @JvmStatic
    suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /**
     * withContext for hand-written state machines: block is a suspend lambda of the scope; gives
     * COROUTINE_SUSPENDED when it has to wait.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        @Suppress("UNCHECKED_CAST")
        return suspend { kotlinx.coroutines.withContext(context, body) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}

/** The scope's coroutine context, as a call. */
fun CoroutineScope.context(): CoroutineContext = coroutineContext
