package unnamed

/** A camera stream and the outputs it feeds. */
class StreamGroup(@JvmField val outputs: List<OutputSpec>)
