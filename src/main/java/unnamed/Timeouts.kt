package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/** Running a suspend block (a suspend lambda of the scope) with a time limit in milliseconds. */
object Timeouts {
    /** The block's result; throws TimeoutCancellationException when it takes longer. */
    @JvmStatic
    suspend fun withTimeout(millis: Long, block: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.withTimeout(millis, block as suspend CoroutineScope.() -> Any?)
    }

    /** The block's result, or null when it takes longer. */
    @JvmStatic
    suspend fun runWithTimeout(millis: Long, block: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return withTimeoutOrNull(millis, block as suspend CoroutineScope.() -> Any?)
    }
}
