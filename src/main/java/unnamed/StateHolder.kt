package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** produceState's scope: the state it produces into, in the coroutine context of its producer. */
class StateHolder(val emitter: MutableState<Any?>, val scope: CoroutineContext) : MutableState<Any?> by emitter, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope

    /** Writes the produced value (a reset passes true; the write is the same). */
    fun updateState(value: Any?, reset: Boolean) {
        this.value = value
    }
}
