package unnamed

import android.hardware.camera2.CameraManager

/**
 * Unregisters an availability callback when its flow closes: from the CameraManager (kinds 10 and
 * 12) or from a monitor's CameraManager (kind 11).
 */
class CallbackCloser(private val owner: Any, private val callback: CameraManager.AvailabilityCallback, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val manager = if (kind == 11) (owner as CameraMonitor).cameraManager else owner as CameraManager
        manager.unregisterAvailabilityCallback(callback)
    }
}
