package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * shareIn's target: the MutableSharedFlow the upstream's values are emitted into, as the
 * collector the upstream (a FlowSource) is collected with.
 */
class SharedTarget(@JvmField val flow: MutableSharedFlow<Any?>) : ValueCollector {
    override suspend fun emit(value: Any?): Any? {
        flow.emit(value)
        return Unit
    }

    fun tryEmit(value: Any?): Boolean = flow.tryEmit(value)

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun resetReplayCache() = flow.resetReplayCache()
}
