package unnamed

/**
 * One grey (luminance) camera frame: width x height pixels, one byte each, rows rowStride bytes
 * apart in data.
 */
open class FrameSource(val width: Int, val height: Int, val rowStride: Int, val data: ByteArray)
