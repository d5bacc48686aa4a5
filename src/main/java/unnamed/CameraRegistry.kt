package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** The characteristics of the device's cameras by id, read from the camera service once each. */
class CameraRegistry(private val manager: CameraManager) {
    private val cache = HashMap<String, CameraCharacteristics>()

    companion object {
        @JvmStatic
        fun lookup(registry: CameraRegistry, id: String): CameraCharacteristics =
            synchronized(registry.cache) {
                registry.cache.getOrPut(id) { registry.manager.getCameraCharacteristics(id) }
            }
    }
}
