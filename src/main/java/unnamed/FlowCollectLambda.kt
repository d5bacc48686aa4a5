/*
 * Runs the block on a StateHolder built from the state and this scope's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectFlow(
    block: suspend (StateHolder) -> Unit,
    flow: MutableState<Any?>
) {
    val receiver = StateHolder(
        flow,
        this.coroutineContext
    )

    block.invoke(receiver)
}
