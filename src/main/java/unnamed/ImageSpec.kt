package unnamed

/** Export quality: the DPI pages are rendered at (the largest tried) and the JPEG quality. */
enum class ImageSpec(@JvmField val maxSide: Int, @JvmField val quality: Int) {
    LOW(150, 70),
    MEDIUM(200, 80),
    HIGH(300, 90),
}
