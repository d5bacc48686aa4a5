package unnamed

/** A camera's controller: the camera id that its entries are keyed by. */
class CameraController(@JvmField val id: String)
