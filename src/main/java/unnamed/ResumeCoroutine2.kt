/*
 * Runs one of five actions on input, chosen by kind: starting a runner, loading settings,
 * resolving, suspending on an error handler, or reading from the current session's provider.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend block that runs one of several calls on [input], selected by [kind].
 */
class ResumeCoroutine2 (

    private val kind: Byte,

    private val input: Any
) : Binder {
    override suspend fun invoke(): Any? {
        return when (kind){
            0.toByte() -> (input as Starter).run {
                runner.start()
                Unit
            }
            1.toByte() -> (input as CacheSettings).load()
            2.toByte() -> (input as Resolver).resolve()
            3.toByte() -> (input as ErrorHandler).run {
                // Marks the status as waiting and stores the continuation, so this call stays
                // suspended until the handler resumes or cancels it.
                suspendCancellableCoroutine<Unit> {
                    status.waiting.value = true
                    continuation = it
                }
                Unit
            }
            else -> {
                Log.isLoggable("CXCP", 3)
                val ye =
                    (input as SessionSource)
                try {
                    val provider = ye.sessions.current()
                    provider.acquire().use { it.read() }
                } catch (e: CancellationException) {
                    Log.isLoggable("CXCP", 3)
                    SessionSource.CANCELLED
                }
            }
        }
    }
}
