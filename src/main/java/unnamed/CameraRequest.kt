package unnamed

/** A camera request: its parameters by key. */
class CameraRequest(@JvmField val parameters: Map<Any?, Any?>)
