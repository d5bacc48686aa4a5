package unnamed

/** A request to capture with a camera graph configuration. */
class CaptureRequestSpec(@JvmField val config: GraphConfig)
