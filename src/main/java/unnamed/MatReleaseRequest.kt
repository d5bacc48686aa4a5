package unnamed

import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * Last edge pass of page detection: a plain Otsu threshold of the given type (0 = a light page on
 * a darker ground).
 */
class MatReleaseRequest(
    private val tracker: MatTracker,
    private val src: Mat,
    private val type: Int
) : () -> Mat {
    override fun invoke(): Mat {
        val mask = Mat()
        tracker.track(mask)
        Imgproc.threshold(src, mask, 0.0, 255.0, type or Imgproc.THRESH_OTSU)
        return mask
    }
}
