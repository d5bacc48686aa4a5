package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What follows a source of events (a node following its interaction source): each event is
 * handed to it with the scope it may launch work in.
 */
interface DataController {
    val source: FlowSource

    fun onEvent(event: Any?, scope: CoroutineScope?)
}
