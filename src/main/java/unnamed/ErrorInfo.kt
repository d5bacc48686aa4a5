package unnamed

/** A camera error by its CameraDevice.StateCallback code. */
class ErrorInfo(@JvmField val code: Int) {
    override fun toString(): String = "ErrorInfo(" + describe(code) + ")"

    companion object {
        /** The name of a camera device error code. */
        @JvmStatic
        fun describe(code: Int): String = when (code) {
            1 -> "ERROR_CAMERA_IN_USE"
            2 -> "ERROR_MAX_CAMERAS_IN_USE"
            3 -> "ERROR_CAMERA_DISABLED"
            4 -> "ERROR_CAMERA_DEVICE"
            5 -> "ERROR_CAMERA_SERVICE"
            6 -> "ERROR_CAMERA_DISCONNECTED"
            else -> "UNKNOWN($code)"
        }
    }
}
