package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops what it is given (kotlinx's NopCollector): a flow collected into it just runs. */
class NopCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField
        val T = NopCollector()
    }
}
