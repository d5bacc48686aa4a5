/*
 * Every abstract CameraCaptureSession method is forwarded to an inner session that is assigned
 * after construction, so one object can be handed out before the real session exists. All calls
 * except close go through active(), which fails while the inner session is unset. Whoever owns the
 * wrapper must assign session before issuing captures, repeating requests or surface preparation.
 */
package unnamed

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Handler
import android.view.Surface

/**
 * The capture session that a session's state callbacks are told about: it hands each call on to
 * the camera's session once there is one ([session]); before that there is no session to use.
 */
class CaptureSessionWrapper : CameraCaptureSession() {
    /**
     * Set from outside. Each forwarded call reads it afresh, so replacing it sends later calls to
     * the new session.
     */
    @JvmField var session: CameraCaptureSession? = null

    /**
     * checkNotNull throws IllegalStateException with this message when session is null, so a
     * capture() before assignment fails instead of returning a sequence id.
     */
    private fun active(): CameraCaptureSession = checkNotNull(session) { "The capture session is not configured" }

    override fun getDevice(): CameraDevice = active().device

    override fun prepare(surface: Surface) = active().prepare(surface)

    override fun prepare(maxCount: Int, surface: Surface) = active().prepare(maxCount, surface)

    override fun tearDown(surface: Surface) = active().tearDown(surface)

    override fun finalizeOutputConfigurations(outputConfigs: List<OutputConfiguration>) = active().finalizeOutputConfigurations(outputConfigs)

    override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = active().capture(request, listener, handler)

    override fun captureBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int =
        active().captureBurst(requests, listener, handler)

    override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int =
        active().setRepeatingRequest(request, listener, handler)

    override fun setRepeatingBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int =
        active().setRepeatingBurst(requests, listener, handler)

    override fun stopRepeating() = active().stopRepeating()

    override fun abortCaptures() = active().abortCaptures()

    override fun isReprocessable(): Boolean = active().isReprocessable

    override fun getInputSurface(): Surface? = active().inputSurface

    /**
     * Unlike the other overrides, close skips active(), so closing before a session was set does
     * nothing rather than throwing.
     */
    override fun close() {
        session?.close()
    }
}
