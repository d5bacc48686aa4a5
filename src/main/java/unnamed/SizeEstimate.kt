package unnamed

/** Encoded bytes of a page at the requested and at the minimum quality. */
class SizeEstimate(@JvmField val atQuality: Int, @JvmField val atMinQuality: Int)
