package unnamed

/** The callbacks that a session's state changes go to. */
class CallbackList(@JvmField val callbacks: List<Any?>)
