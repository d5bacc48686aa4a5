package unnamed

/**
 * A camera graph's configuration: its streams, session parameters, and the submitter that sends
 * capture requests (null until the graph has one).
 */
class GraphConfig(@JvmField val streams: List<StreamGroup>, @JvmField val parameters: Map<*, *>, @JvmField val submitter: Submitter?) {
    /** Submits requests for a configuration (hand-written state machines pass their continuation). */
    interface Submitter {
        fun submit(config: GraphConfig, continuation: kotlin.coroutines.Continuation<*>): Any?
    }
}
