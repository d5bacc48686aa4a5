package unnamed

/** Where a processor node's surface outputs go. */
class OutputHolder(@JvmField val consumer: Any?)
