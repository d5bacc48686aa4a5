package unnamed

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop collecting early (first(), take()); owner tells whose collection
 * it stops, so an outer collector can tell its own abort from another one.
 */
class FlowAbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    // Thrown for control flow only: no stack trace.
    override fun fillInStackTrace(): Throwable = this
}
