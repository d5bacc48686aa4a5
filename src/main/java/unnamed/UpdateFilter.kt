package unnamed

/** The data flow's takeWhile: a store's states go on until it is closed. */
class UpdateFilter(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @JvmField val kind: Byte) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is ClosedState
}
