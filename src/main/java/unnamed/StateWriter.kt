package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** collectAsState's collector: each value of the flow becomes the produced state's value (kinds 0 and 1 alike). */
class StateWriter(@JvmField val state: StateHolder, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }

    /** A value that a producer (emitter) gives becomes the state's value. */
    fun write(emitter: Emitter2, value: Any?) {
        state.value = value
    }
}

/** collect, as collectAsState's producers call it. */
suspend fun Flow<Any?>.collectInto(collector: FlowCollector<Any?>) = collect(collector)
