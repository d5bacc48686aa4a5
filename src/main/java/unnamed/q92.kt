package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Static helpers: u runs a target's work on a value with the caller's continuation. */
object q92 {
    @JvmStatic
    fun u(target: gb1, value: Any?, continuation: Continuation): Any? =
        suspend { target.work(value) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The main thread's scheduled executor (CameraX's mainThreadExecutor). */
    @JvmStatic
    fun H(): java.util.concurrent.ScheduledExecutorService = HandlerScheduler.MAIN
}
