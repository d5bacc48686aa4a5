package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** A job's handle: A waits for the job to finish (join) with the caller's continuation. */
open class av1(@JvmField val job: Job?) {
    fun A(continuation: Continuation): Any? =
        suspend {
            job?.join()
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}
