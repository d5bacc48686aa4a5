package unnamed

/** A computed outcome kept as it came: a serializer, or a FailureResult when making it threw. */
class ResultBox(@JvmField val value: Any?)
