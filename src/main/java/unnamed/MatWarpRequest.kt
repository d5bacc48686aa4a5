package unnamed

import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * First edge pass of page detection: Canny edges with thresholds around the frame's median grey
 * level, dilated by the kernel so that small gaps in the outline close.
 */
class MatWarpRequest(
    private val median: Double,
    private val tracker: MatTracker,
    private val src: Mat,
    private val kernel: Mat
) : () -> Mat {
    override fun invoke(): Mat {
        val edges = Mat()
        tracker.track(edges)
        Imgproc.Canny(src, edges, 0.67 * median, 1.33 * median)
        Imgproc.dilate(edges, edges, kernel)
        return edges
    }
}
