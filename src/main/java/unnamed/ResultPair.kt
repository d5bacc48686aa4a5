package unnamed

/** A result with a flag telling whether it is final. */
class ResultPair(@JvmField val result: Any?, @JvmField val isFinal: Boolean)
