package unnamed

/** One frame's capture data wrapped for a callback (CameraX interop). */
class CaptureHolder(@JvmField val data: CaptureData)
