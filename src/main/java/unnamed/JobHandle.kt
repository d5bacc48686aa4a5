package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** join with the caller's continuation (compiled callers). */
fun Job.join(cont: Continuation): Any? = Launcher.join(this, cont)

/** await with the caller's continuation (compiled callers). */
fun ListenableDeferred.await(cont: Continuation): Any? = suspend { await() }.startCoroutineUninterceptedOrReturn(cont)

/** Runs [handler] with the job's failure (null when it completed) once the job is done. */
fun Job.onComplete(handler: Function1<Any?, Any?>) {
    invokeOnCompletion { handler.invoke(it) }
}
