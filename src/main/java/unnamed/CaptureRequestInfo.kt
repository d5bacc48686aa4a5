package unnamed

/** A still capture request by its id. */
class CaptureRequestInfo(@JvmField val requestId: Int)
