package unnamed

/** An item an re2 node plays: where it happens (packed offset) and when (uptime ms). */
class ne2(@JvmField val position: Long, @JvmField val time: Long)
