package unnamed

import java.util.concurrent.CancellationException

/** kotlinx's AbortFlowException: ends the collection of a flow by [owner] once it has what it needs. */
class AbortCollection(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
