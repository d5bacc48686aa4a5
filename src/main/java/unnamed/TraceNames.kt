package unnamed

/** Names of trace sections. */
object TraceNames {
    /** A camera as trace sections name it (camera-pipe's CameraId). */
    @JvmStatic
    fun forCamera(cameraId: String): String = "CameraId-$cameraId"
}
