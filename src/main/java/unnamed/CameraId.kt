package unnamed

/** Camera ids as the camera service gives them. */
object CameraId {
    /** An id must not be blank. */
    @JvmStatic
    fun validate(id: String): String {
        require(id.isNotBlank()) { "Invalid camera id '$id'" }
        return id
    }
}
