package unnamed

import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * Edge pass of page detection: an Otsu threshold of the given type (9 = inverted, for a light
 * ground), closed with the kernel so that print on the page does not break its area.
 */
class MatMaskRequest(
    private val tracker: MatTracker,
    private val src: Mat,
    private val kernel: Mat,
    private val type: Int
) : () -> Mat {
    override fun invoke(): Mat {
        val mask = Mat()
        tracker.track(mask)
        Imgproc.threshold(src, mask, 0.0, 255.0, type or Imgproc.THRESH_OTSU)
        Imgproc.morphologyEx(mask, mask, Imgproc.MORPH_CLOSE, kernel)
        return mask
    }
}
