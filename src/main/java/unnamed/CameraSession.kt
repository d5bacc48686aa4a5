package unnamed

import android.hardware.camera2.CaptureResult

/**
 * A camera session: it takes values (settings, events) handed to all sessions of a camera, and
 * gives the result of its latest completed capture (null when there is none).
 */
interface CameraSession {
    fun accept(value: Any?)

    suspend fun awaitResult(): LatestCapture?

    /** Creates a capture session over [outputs], told to [state]; false when it could not be made. */
    fun createCaptureSession(outputs: List<*>, state: h50): Boolean

    /** What a background task prepares on the session before it waits (BackgroundTaskSuspend kind 0). */
    val handler: SessionHandler
}

/** Prepares a camera session's work ahead of its use. */
fun interface SessionHandler {
    fun prepare()
}

/** A completed capture's result metadata. */
class LatestCapture(@JvmField val result: CaptureResult)
