package unnamed

/** An event of a camera capture session: opened, idle or failed. */
open class SessionEvent(@JvmField val session: Any?)
