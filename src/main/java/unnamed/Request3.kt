package unnamed

/** A camera request: its parameters by key. */
class Request3(@JvmField val parameters: Map<Any?, Any?>)
