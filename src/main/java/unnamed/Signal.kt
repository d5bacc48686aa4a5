package unnamed

/** A signal a callback delivers to its listeners; a PayloadSignal carries a payload. */
open class Signal

class PayloadSignal(@JvmField val payload: Any?) : Signal()

/** A payload as a callback keeps it (its last one) and delivers it. */
class WrappedPayload(@JvmField val payload: Any?)
