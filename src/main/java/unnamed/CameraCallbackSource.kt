package unnamed

/** Gives a system service (the CameraManager) when asked. */
fun interface CameraCallbackSource {
    fun get(): Any?
}
