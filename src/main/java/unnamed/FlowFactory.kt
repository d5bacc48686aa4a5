package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Flows of state: snapshotFlow. */
object FlowFactory {
    private val none = Any()

    /**
     * snapshotFlow: emits what block reads off the states now, and again, when it differs, after
     * every state write.
     */
    @JvmStatic
    fun observe(block: () -> Any?): Flow<Any?> = flow {
        val written = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { written.trySend(Unit) }
        RecomposeLoop.writeObservers.add(observer)
        try {
            var last: Any? = none
            while (true) {
                val value = block()
                if (value != last) {
                    emit(value)
                    last = value
                }
                written.receive()
            }
        } finally {
            RecomposeLoop.writeObservers.remove(observer)
        }
    }
}
