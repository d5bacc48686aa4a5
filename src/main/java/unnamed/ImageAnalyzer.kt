package unnamed

/**
 * A camera frame analyzer (FrameAnalyzer), which also tells whether it is idle and whether the
 * session's active physical camera is the wide one.
 */
interface ImageAnalyzer : FrameAnalyzer {
    fun isIdle(): Boolean

    suspend fun checkActiveCamera(session: CameraSession): Boolean
}
