package unnamed

import android.hardware.camera2.CameraManager

/** Watches whether one camera is available, on the camera thread. */
class CameraMonitor(@JvmField val cameraManager: CameraManager, @JvmField val cameraId: String, @JvmField val threads: CameraThreads)
