package unnamed

/** A page encoded as JPEG: its bytes, pixel size, the DPI (density) it was rendered at and the quality. */
class EncodedPage(
    @JvmField val index: Int,
    @JvmField val bytes: ByteArray,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val density: Int,
    @JvmField val quality: Int,
)
