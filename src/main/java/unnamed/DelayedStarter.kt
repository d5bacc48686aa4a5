/*
 * A suspend callback on a CoroutineScope that calls the owner's start, whatever kind it holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedStarter(
    val owner: NestedScrollCoordinator,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> owner.start()
            else -> owner.start()
        }
    }
}
