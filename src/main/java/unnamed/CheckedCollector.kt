package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's SafeCollector: emits only from the collecting coroutine, and not after it is released. */
class CheckedCollector(val collector: FlowCollector<Any?>, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        val context = currentCoroutineContext()
        context.ensureActive()
        check(!released && context[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected. FlowCollector is not thread-safe and concurrent emissions are prohibited."
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }

    fun release() = releaseIntercepted()

    /** Checks the emissions to a collector that takes its continuation explicitly. */
    constructor(collector: ValueCollector, collectContext: CoroutineContext) : this(
        FlowCollector { value -> collector.emit(value) },
        collectContext,
    )
}
