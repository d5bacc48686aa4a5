package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The job a hover node launches: kind 0 emits the enter interaction, any other kind the exit.
 * The completion given to the constructor is unused (the launch gives its own).
 */
class ScrollSettleContinuation(val owner: SessionController, completion: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = if (kind == 0) owner::ensurePending else owner::releasePending
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
