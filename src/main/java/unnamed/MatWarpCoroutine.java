package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Block of DocumentScanner's edge-pass sequence: yields the passes of matWarp over the blurred
 * frame, one per step of the sequence's iterator. Also holds the perspective warp of a page by its
 * corners.
 */
public final class MatWarpCoroutine implements Function2<SequenceScope<Object>, Continuation<? super Unit>, Object> {
    public final double threshold;
    public final MatTracker tracker;
    public final Mat src;
    public final Mat kernel;

    /** The completion is the one the compiled lambda is created with; the sequence supplies its own. */
    public MatWarpCoroutine(double threshold, MatTracker tracker, Mat src, Mat kernel, Continuation completion) {
        this.threshold = threshold;
        this.tracker = tracker;
        this.src = src;
        this.kernel = kernel;
    }

    @Override
    public Object invoke(SequenceScope<Object> scope, Continuation<? super Unit> continuation) {
        return MatWarpCoroutineKt.matWarp(scope, threshold, tracker, src, kernel, continuation);
    }

    /**
     * Straightens the page inside the quad: a perspective warp onto an upright rectangle whose
     * sides are the means of the quad's opposite sides (QuadGeometry.computeQuadSize).
     */
    public static Mat warp(MatTracker tracker, Mat src, NormalizedQuad quad) {
        ArrayList corners = QuadGeometry.toPointList(quad, src.cols(), src.rows());
        Pair size = QuadGeometry.computeQuadSize(corners);
        int width = (Integer) size.first;
        int height = (Integer) size.second;
        Point[] from = new Point[4];
        for (int i = 0; i < 4; i++) {
            QuadPoint corner = (QuadPoint) corners.get(i);
            from[i] = new Point(corner.x, corner.y);
        }
        MatOfPoint2f source = new MatOfPoint2f(from);
        tracker.track(source);
        MatOfPoint2f target = new MatOfPoint2f(new Point(0, 0), new Point(width - 1, 0),
                new Point(width - 1, height - 1), new Point(0, height - 1));
        tracker.track(target);
        Mat transform = Imgproc.getPerspectiveTransform(source, target);
        tracker.track(transform);
        Mat warped = new Mat();
        tracker.track(warped);
        Imgproc.warpPerspective(src, warped, transform, new Size(width, height));
        return warped;
    }
}
