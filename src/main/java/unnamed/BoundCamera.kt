package unnamed

/**
 * A camera bound for the capture preview (CameraX's Camera, kept in a MutableState): its binding
 * gives the camera's Config (features: whether it has a flash unit) and, through
 * controller.camera.control, the 3A controls that switch the torch (TaskContinuation kind 4).
 */
class BoundCamera(@JvmField val binding: Binding) {
    class Binding(private val config: Config, @JvmField val controller: Controller) {
        fun config(): Any = config
    }

    class Controller(@JvmField val camera: Camera)

    class Camera(@JvmField val control: CameraControls)

    /** Whether the camera has a flash unit (FLASH_INFO_AVAILABLE), which the torch needs. */
    class Features(private val flashUnit: Boolean) {
        fun isSupported(): Boolean = flashUnit
    }
}
