package unnamed

/** What is kept of a pointer between events: its time, screen position and whether it was down. */
class PointerRecord(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
