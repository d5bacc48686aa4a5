package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * Runs its suspend block (value, continuation) on each value it is given, in a scope of its own:
 * process returns the block's result once it and all it launched have finished.
 */
class Coordinator(@JvmField val block: Function2<Any?, Any?, Any?>) {
    suspend fun process(value: Any?): Any? = coroutineScope {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(value, it) }
    }
}
