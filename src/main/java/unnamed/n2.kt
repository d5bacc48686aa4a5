package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A launched block (compiled: invoke(scope, continuation)). Kind 2: a status monitor's work: while it
 * runs, the monitor's availability callback is registered and its events are collected into its
 * statuses (ActionDispatcher kind 1).
 */
class n2(@JvmField val first: Any?, @JvmField val completion: Continuation?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val monitor = first as CameraStatusMonitor
        val body: suspend () -> Unit = {
            monitor.cameraManager.registerAvailabilityCallback(Runnable::run, monitor.statusCallbacks)
            try {
                monitor.eventFlow.collect(ActionDispatcher(monitor, 1))
            } finally {
                monitor.cameraManager.unregisterAvailabilityCallback(monitor.statusCallbacks)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
