package unnamed

/** How one output stream of a camera session is configured: its size and format. */
class StreamConfig(@JvmField val width: Int, @JvmField val height: Int, @JvmField val format: Int)
