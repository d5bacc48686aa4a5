package unnamed

/**
 * The data flow's dropWhile: skips the state it started from (already emitted); the store's cache
 * holds a new state object for each change, so a later one is newer.
 */
class StateFilter(@JvmField val start: StoreState, @Suppress("UNUSED_PARAMETER") completion: Continuation?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is ReadyState && state === start
}
