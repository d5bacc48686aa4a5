package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.SendChannel

/** Sends the id of each camera whose availability changes into a channel. */
class ChannelAvailabilityCallback(private val channel: SendChannel<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        ChannelOps.trySend(channel, cameraId)
    }

    override fun onCameraUnavailable(cameraId: String) {
        ChannelOps.trySend(channel, cameraId)
    }
}
