package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/** join under the name compiled callers use (a Deferred is waited for the same way). */
fun Job.U(cont: Continuation): Any? = Launcher.join(this, cont)

/** emit under the name compiled callers use, with the caller's continuation. */
fun FlowCollector<Any?>.f(value: Any?, cont: Continuation): Any? = suspend { emit(value) }.startCoroutineUninterceptedOrReturn(cont)
