package unnamed

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.SendChannel

/**
 * Reports camera availability changes into a channel: for a monitor, whether its camera is
 * available (true or false); for an id holder, the fresh list of camera ids.
 */
class CameraAvailabilityCallback private constructor(
    private val channel: SendChannel<Any?>,
    private val monitor: CameraMonitor?,
    private val holder: EntryHolder?
) : CameraManager.AvailabilityCallback() {
    constructor(channel: SendChannel<Any?>, monitor: CameraMonitor) : this(channel, monitor, null)

    constructor(holder: EntryHolder, channel: SendChannel<Any?>) : this(channel, null, holder)

    override fun onCameraAvailable(cameraId: String) = changed(cameraId, true)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId, false)

    private fun changed(cameraId: String, available: Boolean) {
        if (monitor != null) {
            if (cameraId == monitor.cameraId) ChannelOps.trySend(channel, available)
        } else {
            val ids = holder!!.queryIds()
            if (ids != null) ChannelOps.trySend(channel, ids)
        }
    }
}
