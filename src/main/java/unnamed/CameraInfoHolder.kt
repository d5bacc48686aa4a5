package unnamed

/** A camera's information: its characteristics. */
class CameraInfoHolder(@JvmField val metadata: CameraSpec)
