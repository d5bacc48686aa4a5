package unnamed

/**
 * A camera's controller: the camera id that its entries are keyed by, and its camera graph (a
 * CameraGraphSession once opened).
 */
class CameraController @JvmOverloads constructor(@JvmField val id: String, @JvmField val graph: Any? = null)
