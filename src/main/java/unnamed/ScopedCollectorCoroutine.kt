/*
 * Wraps the mutable state and the calling scope's coroutine context in a StateHolder, then
 * suspends while the delegate runs with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedCollectorCoroutine(
    private val delegate: SuspendFunction2,
    private val source: MutableState<Any?>,
    private val caseIndex: Byte
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val chainedEmitter = StateHolder(
            emitter = source,
            scope = scope.context
        )

        delegate.invoke(chainedEmitter)
    }
}
