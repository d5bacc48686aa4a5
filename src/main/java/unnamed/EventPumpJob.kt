/*
 * Reads main-pass pointer events in an endless loop. When the first change has type 2, event type
 * 4 shows the dispatcher and type 5 dismisses it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventPumpJob(
    private val owner: CoroutineScope,
    private val dispatcher: ErrorHandler,
) {
    suspend fun run(
        density: DelegatingDensity,
    ) {
        val phase = InputSource.Main
        while (true) {
            val event = density.awaitPass(phase)
            if (event.changes[0].type == 2) {
                val type = event.type
                if (type == 4) {
                    // show runs in a new coroutine, so the loop keeps reading events in the
                    // meantime.
                    owner.launch {
                        dispatcher.show()
                    }
                } else if (type == 5) {
                    dispatcher.dismiss()
                }
            }
        }
    }
}
