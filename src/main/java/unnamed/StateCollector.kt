package unnamed

/** What states are collected into (kotlinx's FlowCollector). */
fun interface StateCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
