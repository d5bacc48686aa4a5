package unnamed

/** The data flow's dropWhile: skips the data of the version it started from (already emitted) and older. */
class StateFilter(@JvmField val start: StoreState, @Suppress("UNUSED_PARAMETER") completion: Continuation?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is ReadyState && state.version <= (start as ReadyState).version
}
