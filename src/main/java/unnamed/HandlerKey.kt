package unnamed

/** The key a suspend pointer handler restarts on (pointerInput's key). */
class HandlerKey(@JvmField val value: Any?)
