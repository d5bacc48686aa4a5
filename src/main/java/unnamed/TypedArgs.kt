package unnamed

/** Navigation arguments with the type of each, for decoding a route. */
class TypedArgs(@JvmField val args: Any, @JvmField val types: Map<String, Any?>)
