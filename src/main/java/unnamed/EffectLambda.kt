package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An effect's suspend body (scope, continuation), selected by kind: 5 follows a target state, each
 * new target animated to from where the value is (a newer one taking over).
 */
class EffectLambda(
    @JvmField val target: ReadableState,
    @JvmField val animation: AnimatedValue,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = {
            FlowFactory.observe { target.value }.collect { value ->
                (scope as CoroutineScope).launch { animation.animateTo(value) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
