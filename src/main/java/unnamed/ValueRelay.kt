package unnamed

/** A flow collector that sends each value to a channel (kotlinx's SendingCollector; ActionDispatcher kind 3 is its emit). */
class ValueRelay(@JvmField val downstream: Channel)
