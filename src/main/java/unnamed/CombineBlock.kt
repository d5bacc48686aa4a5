package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The step of a combine that emits the transform of the latest values downstream. */
class CombineBlock(completion: Continuation<*>?, @JvmField val transform: CombineTransform) {
    suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(transform.transform(values))
    }
}
