package unnamed

/** A camera's context data as the camera pipeline gives it to a wrapper's callback. */
class ContextData(@JvmField val value: Any?)
