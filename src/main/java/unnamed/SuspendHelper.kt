package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Waiting on a lifecycle from compiled callers. */
object SuspendHelper {
    /** Resumes the caller once the lifecycle is at least started (at once when it already is). */
    @JvmStatic
    fun awaitState(registry: LifecycleRegistry, continuation: Scope3): Any? =
        suspend { awaitStarted(registry) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun awaitStarted(registry: LifecycleRegistry) {
        if (registry.currentState >= LifecycleState.STARTED) return
        suspendCancellableCoroutine { waiting ->
            registry.addObserver(object : LifecycleObserver {
                override fun onStateChanged(owner: LifecycleOwner, event: LifecycleEvent) {
                    if (registry.currentState >= LifecycleState.STARTED) {
                        registry.removeObserver(this)
                        if (waiting.isActive) waiting.resume(Unit)
                    }
                }
            })
        }
    }
}
