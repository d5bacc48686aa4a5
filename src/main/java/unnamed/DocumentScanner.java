/*
 * Finds a four-cornered document outline in a camera frame or bitmap, and applies one of four
 * enhancement filters to an image. Each public instance method first calls lifecycle.prepare(). It
 * then creates a MatTracker, registers the Mats it allocates with that tracker, and releases the
 * tracker in a finally block, so intermediate matrices are handled even when an exception is
 * thrown. detectFromBuffer and detectFromBitmap each build a Mat and pass it to detectDocument.
 * enhance chooses flattenIllumination, a percentile stretch or binarize by mode, and passes its
 * result to tracker.keep before the release.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.opencv.android.Utils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfFloat;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public final class DocumentScanner {
    /**
     * Prepared at the start of each public instance method, before any OpenCV work.
     */
    public final ScannerLifecycle lifecycle;

    /**
     * Both branches store the same lifecycle, so variant has no effect on the object.
     */
    public DocumentScanner(ScannerLifecycle lifecycle, byte variant) {
        switch (variant) {
            case 1:
                this.lifecycle = lifecycle;
                return;
            default:
                this.lifecycle = lifecycle;
                return;
        }
    }

    /**
     * Evens out color cast, then stretches contrast and sharpens. Each channel's mean over the
     * background mask becomes its denominator. The channel is scaled by the average of all
     * denominators divided by its own, clamped to 0.85–1.20. Example: means 200, 180 and 220
     * average 200, giving coefficients 1.0, 1.11 and 0.91.
     */
    public static Mat flattenIllumination(MatTracker tracker, Mat bitmap) {
        Mat bgBlur = new Mat();                             // raw JNI object; registered below
        tracker.track(bgBlur);
        // The converted copy is used only for statistics and for the mask; the channels that get
        // corrected come from the original bitmap, which is never written to.
        Imgproc.cvtColor(bitmap, bgBlur, 7);

        // Extract illumination bounds and calculate normalization target
        Pair bounds = percentileBounds(tracker, bgBlur, 0.01, 0.99);
        double lo = ((Number) bounds.first).doubleValue();
        double hi = ((Number) bounds.second).doubleValue();

        Pair p90Bounds = percentileBounds(tracker, bgBlur, 0.9, 0.9);
        // Subtracting 1 puts the threshold just below the 90th-percentile bin, so THRESH_BINARY,
        // which keeps only values strictly greater, still counts pixels equal to that bin as
        // background.
        double targetBg = ((Number) p90Bounds.first).doubleValue() - 1.0;

        // Background mask at the 90th percentile level
        Mat bgNorm = new Mat();
        tracker.track(bgNorm);
        Imgproc.threshold(bgBlur, bgNorm, targetBg, 255.0, Imgproc.THRESH_BINARY);

        // Correct individual color channels
        ArrayList channels = new ArrayList();
        // split creates one new Mat per channel; the loop below registers each with the tracker.
        Core.split(bitmap, channels);
        Iterator trackIterator = channels.iterator();

        while(trackIterator.hasNext()) {
            Mat trackedChannel = (Mat)trackIterator.next();
            tracker.track(trackedChannel);
        }

        List denominators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
        Iterator meanIterator = channels.iterator();

        Mat channel;
        while(meanIterator.hasNext()) {
            channel = (Mat)meanIterator.next();
            double channelMean = Core.mean(channel, bgNorm).val[0];
            // Means below 1.0, such as a near-black background, are replaced by 1.0 so the later
            // division never divides by zero.
            if (!(channelMean < 1.0)) {
                denominators.add(channelMean);
            } else {
                denominators.add(1.0);
            }
        }
        Iterable denominatorValues = (Iterable)denominators;
        double mean = 0.0;
        int count = 0;

        for (Iterator sumIterator = denominatorValues.iterator(); sumIterator.hasNext(); ) {
            Object value = sumIterator.next();
            mean += ((Number)value).doubleValue();
            if (++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }

        // count is zero only when split produced no channels; the mean is then NaN, and the
        // scaling loop below never runs.
        if (count == 0) {
            mean =  Double.NaN;
        } else {
            mean = mean / (double)count;
        }

        int channelIndex = 0;
        Iterator scaleIterator = channels.iterator();

        while(scaleIterator.hasNext()) {
            Object next = scaleIterator.next();
            int index = channelIndex++;
            if (index < 0) {
                ArrayUtils.throwOverflow();
                throw null;
            }

            channel = (Mat)next;

            double coefficient = mean / ((Number)denominators.get(index)).doubleValue();
            // The clamp limits how far any one channel can be pushed; e.g. 200/150 = 1.33 becomes
            // 1.20.
            coefficient = RangesKt.coerceIn(coefficient, 0.85, 1.20);
            // Scaling in place changes the Mat held in channels, which is what merge reads next.
            channel.convertTo(channel, -1, coefficient, 0.0);
        }

        // Recombine channels
        Mat recomposedBitmap = new Mat();
        tracker.track(recomposedBitmap);
        Core.merge(channels, recomposedBitmap);

        // Enhance tonal contrast using percentile bounds
        double span = hi - lo;
        // Maps lo to 0 and hi to 255, using bounds measured before the channel correction. The
        // stretch is skipped when the 1st–99th percentile span is under 16 levels, to avoid
        // extreme gain on flat images. Example: lo 40 and hi 200 give a gain of 1.59 and an offset
        // of −63.75.
        if (span >= 16.0) {
            double tonalCoefficient = 255.0 / span;
            recomposedBitmap.convertTo(recomposedBitmap, -1, tonalCoefficient, -lo * tonalCoefficient);
        }

        Mat blurredRecomposedBitmap = new Mat();
        tracker.track(blurredRecomposedBitmap);
        Size ksize = new Size(0.0, 0.0);
        Imgproc.GaussianBlur(recomposedBitmap, blurredRecomposedBitmap, ksize, 1.0);

        Mat unsharpenMask = new Mat();
        tracker.track(unsharpenMask);

        // Unsharp mask: 1.5 × image − 0.5 × its sigma-1 blur. The weights sum to 1, so flat areas
        // keep their level while edges are boosted.
        Core.addWeighted(recomposedBitmap, 1.5, blurredRecomposedBitmap, -0.5, 0.0, unsharpenMask);
        return unsharpenMask;
    }

    /**
     * A pixel ends up white only if the adaptive threshold marks it white and its equalized gray
     * value also exceeds a global threshold. That global threshold is 80% of the midpoint between
     * the mean gray level of Otsu's bright class and that of its dark class.
     */
    public static Mat binarize(MatTracker tracker, Mat bitmap) {
        Mat grayEqualizedBitmap = new Mat();
        tracker.track(grayEqualizedBitmap);
        Imgproc.cvtColor(bitmap, grayEqualizedBitmap, 7);
        Imgproc.equalizeHist(grayEqualizedBitmap, grayEqualizedBitmap);

        // odd block size, at least 15
        int adaptiveBlockSize = Math.max(15, grayEqualizedBitmap.cols() / 30) | 1;

        // Generate pixel adaptive segmentation map
        Mat adaptiveThresholdMap = new Mat();
        tracker.track(adaptiveThresholdMap);
        // The block size comes from the width, e.g. 1200 / 30 = 40, OR 1 gives 41; a width of 300
        // gives 15. The constant 10 is subtracted from the Gaussian-weighted local mean.
        Imgproc.adaptiveThreshold(grayEqualizedBitmap, adaptiveThresholdMap, 255.0,
                Imgproc.ADAPTIVE_THRESH_GAUSSIAN_C, Imgproc.THRESH_BINARY, adaptiveBlockSize, 10.0);

        // Split into two classes and compare their means
        Mat blurredGrayEqualizedBitmap = new Mat();
        tracker.track(blurredGrayEqualizedBitmap);
        // With THRESH_OTSU the 0.0 argument is ignored and the threshold is chosen from the
        // histogram; the output serves only as the mask of the bright class.
        Imgproc.threshold(grayEqualizedBitmap, blurredGrayEqualizedBitmap, 0.0, 255.0, Imgproc.THRESH_OTSU);

        Mat blurredAdaptiveThresholdMap = new Mat();
        tracker.track(blurredAdaptiveThresholdMap);
        // The inverted Otsu mask selects the dark class for the second mean.
        Core.bitwise_not(blurredGrayEqualizedBitmap, blurredAdaptiveThresholdMap);

        double otsuThresh = Core.mean(grayEqualizedBitmap, blurredGrayEqualizedBitmap).val[0];
        double adaptiveThresh = Core.mean(grayEqualizedBitmap, blurredAdaptiveThresholdMap).val[0];
        // Example: a bright mean of 200 and a dark mean of 60 give (200 + 60) / 2 × 0.8 = 104.
        double baseThresh = (adaptiveThresh + otsuThresh) / 2.0 * 0.8;

        // Combine with a global threshold at 80% of the midpoint of both means
        Mat noise = new Mat();
        tracker.track(noise);
        Imgproc.threshold(grayEqualizedBitmap, noise, baseThresh, 255.0, Imgproc.THRESH_BINARY);
        // The AND runs in place, so the returned Mat is the adaptive map, still registered with
        // the tracker.
        Core.bitwise_and(adaptiveThresholdMap, noise, adaptiveThresholdMap);
        return adaptiveThresholdMap;
    }

    // --- detectDocument ---

    public static ScanResult detectDocument(MatTracker tracker, Mat original) {
        // Returns the first convex four-point outline that passes isRectangular, or null if no
        // edge pass yields one. The search runs on a copy whose longer side is at most 1024, and
        // smaller images are never upscaled. Example: 4000×3000 gives a scale of 0.256 and a
        // 1024×768 working copy.
        int maxDim = Math.max(original.cols(), original.rows());
        double scale = 1024.0 / maxDim;
        boolean downscaleInterpolated = scale < 1.0;
        Mat mat = original;
        if (downscaleInterpolated) {
            Mat scaled = new Mat();
            tracker.track(scaled);
            Imgproc.resize(original, scaled, new Size(original.cols() * scale, original.rows() * scale), 0.0, 0.0, Imgproc.INTER_AREA);

            mat = scaled;
        }

        Mat blurred = new Mat();
        tracker.track(blurred);

        Size ksize = new Size(5.0, 5.0);
        Imgproc.GaussianBlur(mat, blurred, ksize, 0.0);

        Mat hist = new Mat();
        tracker.track(hist);

        List<Mat> inputs = CollectionsKt.listOf(blurred);

        MatOfInt channels = new MatOfInt(0);
        tracker.track(channels);
        Mat mask = new Mat();
        tracker.track(mask);

        MatOfInt histSize = new MatOfInt(256);
        tracker.track(histSize);
        MatOfFloat ranges = new MatOfFloat(0f, 256f);
        tracker.track(ranges);
        Imgproc.calcHist(inputs, channels, mask, hist, histSize, ranges);

        double total = (double)blurred.total();
        double halfTotal = total / 2.0;
        double cumulative = 0.0;
        // The median of the blurred image, found by summing the histogram bins until half the
        // pixels are counted and raised to at least 20. The default of 128 remains only if the
        // running count never reaches half.
        double threshold = 128.0;
        for (int index = 0; index < 256; ++index) {
            cumulative += hist.get(index, 0)[0];
            if (cumulative >= halfTotal) {
                threshold = (double)index;
                if (threshold < 20.0) {
                    threshold = 20.0;
                }
                break;
            }
        }

        // Each pass yields a thunk that produces an edge map
        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3.0, 3.0));
        tracker.track(kernel);

        // The generator yields thunks, each producing one edge map from the blurred image, the
        // threshold and the kernel. The sequence is lazy, so later passes run only while earlier
        // ones find no candidate.
        MatWarpCoroutine generator = new MatWarpCoroutine(threshold, tracker, blurred, kernel, null);
        Iterator edgePasses = SequencesKt.sequence(generator).iterator();

        List<QuadPoint> candidate;
        // The outer loop ends when the passes run out, leaving candidate null, or when the inner
        // loop breaks with a quad that passed isRectangular.
        do {
            if (!edgePasses.hasNext()) {
                candidate = null;
                break;
            }
            Function0 pass = (Function0)edgePasses.next();
            Mat edge = (Mat)pass.invoke();
            int scaledWidth = mat.cols();
            int scaledHeight = mat.rows();

            List<MatOfPoint> contours = new ArrayList<>();
            Mat hierarchy = new Mat();
            tracker.track(hierarchy);
            // RETR_LIST returns every contour with no nesting; CHAIN_APPROX_SIMPLE compresses
            // straight runs to their endpoints.
            Imgproc.findContours(edge, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);

            Iterator contour = contours.iterator();

            while(contour.hasNext()) {
                MatOfPoint ctr = (MatOfPoint)contour.next();
                tracker.track(ctr);
            }

            ContourFilter contourOrder = new ContourFilter((byte)12);
            // Only the first five contours under contourOrder's ordering are tried per pass.
            Iterator largest = CollectionsKt.take(CollectionsKt.sortedWith(contours, contourOrder), 5).iterator();

            while (true) {
                if (!largest.hasNext()) {
                    candidate = null;
                    break;
                }

                MatOfPoint outline = (MatOfPoint) largest.next();
                Point[] points = outline.toArray();

                MatOfPoint2f inputMatOfPoint2f = new MatOfPoint2f((Point[]) Arrays.copyOf(points, points.length));
                tracker.track(inputMatOfPoint2f);
                MatOfPoint2f approx = new MatOfPoint2f();
                tracker.track(approx);

                // epsilon is 2% of the closed perimeter, e.g. 40 px for a 2000 px outline, so
                // small bumps collapse into straight sides.
                double epsilon = Imgproc.arcLength(inputMatOfPoint2f, true) * 0.02;
                Imgproc.approxPolyDP(inputMatOfPoint2f, approx, epsilon, true);

                Point[] pointArray = approx.toArray();
                if (pointArray.length != 4) {
                    continue;
                }

                MatOfPoint approxContour = new MatOfPoint(Arrays.copyOf(pointArray, pointArray.length));
                tracker.track(approxContour);

                if (!Imgproc.isContourConvex(approxContour)) {
                    continue;
                }

                ArrayList<QuadPoint> pointFArray = new ArrayList<>(pointArray.length);

                for (Point point : pointArray) {
                    pointFArray.add(new QuadPoint(point.x, point.y));
                }

                // candidate is assigned even when the rectangularity check then fails; resetting
                // it to null when the contours run out keeps a rejected quad from being returned.
                candidate = QuadGeometry.sortQuadCorners(pointFArray);

                if (QuadGeometry.isRectangular(candidate, scaledWidth, scaledHeight)) {
                    break;
                }
            }
        } while (candidate == null);

        if (candidate != null) {

            ArrayList<QuadPoint> optimal = QuadGeometry.clampToCentroid(candidate);

            double polygonArea = QuadGeometry.polygonArea(optimal);
            // Example: a 600,000 px² quad in a 1024×768 (786,432 px) working copy scores about
            // 0.76.
            float contentScore = (float)(polygonArea / ((double)mat.cols() * mat.rows()));

            // The corners are converted against the working copy's size, not the original's.
            NormalizedQuad normalizedResults = QuadGeometry.toShape(optimal, mat.cols(), mat.rows());
            ScanResult scanResult = new ScanResult(normalizedResults, contentScore);

            return scanResult;
        } else {
            return null;
        }
    }

    /**
     * Returns the first bin whose running count reaches fraction × total, or 255 if none does.
     * Example: a total of 1000 and a fraction of 0.99 stop at the first bin where the cumulative
     * count reaches 990.
     */
    public static double histogramPercentile(Mat hist, double total, double fraction) {
        double cumulative = 0.0;
        for (int index = 0; index < 256; ++index) {
            cumulative += hist.get(index, 0)[0];
            if (cumulative >= fraction * total) {
                return (double)index;
            }
        }
        return 255.0;
    }

    /**
     * Takes both percentiles from one 256-bin histogram of a roughly quarter-size copy. Example:
     * 1001×801 becomes 251×201.
     */
    public static Pair percentileBounds(MatTracker tracker, Mat mat, double start, double end) {
        Mat chart = new Mat();
        tracker.track(chart);

        Imgproc.resize(mat, chart, new Size((double)mat.cols() / 4.0 + 1.0, (double)mat.rows() / 4.0 + 1.0), 0.0, 0.0, Imgproc.INTER_AREA);

        Mat hist = new Mat();
        tracker.track(hist);
        List<Mat> inputs = CollectionsKt.listOf(chart);

        MatOfInt channels = new MatOfInt(0);
        tracker.track(channels);

        Mat mask = new Mat();
        tracker.track(mask);
        MatOfInt histSize = new MatOfInt(256);
        tracker.track(histSize);
        MatOfFloat ranges = new MatOfFloat(0f, 256f);
        tracker.track(ranges);

        Imgproc.calcHist(inputs, channels, mask, hist, histSize, ranges);

        double total = (double)chart.total();

        Double lower = histogramPercentile(hist, total, start);
        Double upper = histogramPercentile(hist, total, end);

        Pair bounds = new Pair(lower, upper);
        return bounds;
    }

    // --- detectFromBuffer ---

    public ScanResult detectFromBuffer(FrameSource fd) {
        // Wraps the frame as a height × width Mat of CV_8UC1 and runs detectDocument on it.
        this.lifecycle.prepare();
        MatTracker tracker = new MatTracker((byte) 1);

        ScanResult result;
        try {
            Mat frame = new Mat(fd.getHeight(), fd.getWidth(), CvType.CV_8UC1);
            tracker.track(frame);

            int rowCount;
            int rowIndex;
            byte[] row;
            // When rows are tightly packed, the whole buffer is copied at once. Otherwise each row
            // copies width bytes starting at rowStride × rowIndex, skipping the padding; e.g. with
            // width 640 and stride 704, row 2 copies bytes 1408–2047.
            if (fd.getRowStride() == fd.getWidth()) {
                frame.put(0, 0, fd.getData());
            } else {
                rowCount = fd.getHeight();

                rowIndex = 0;
                while(rowIndex < rowCount) {
                    row = fd.getData();
                    int from = fd.getRowStride() * rowIndex;
                    int to = fd.getRowStride() * rowIndex + fd.getWidth();
                    Checks.checkRange(to, row.length);

                    byte[] rowBytes = Arrays.copyOfRange(row, from, to);
                    frame.put(rowIndex, 0, rowBytes);
                    ++rowIndex;
                }
            }

            result = detectDocument(tracker, frame);
        } finally {
            tracker.release();
        }

        return result;
    }

    public ScanResult detectFromBitmap(Bitmap bitmap) {
        // Converts the bitmap to a Mat, applies the color conversion, and runs detectDocument on
        // the converted Mat.
        this.lifecycle.prepare();
        MatTracker tracker = new MatTracker((byte) 1);

        Mat frame;
        try {
            frame = new Mat();
            tracker.track(frame);
            Utils.bitmapToMat(bitmap, frame);
            Mat gray = new Mat();
            tracker.track(gray);
            Imgproc.cvtColor(frame, gray, 11);

            ScanResult result = detectDocument(tracker, gray);
            return result;
        } finally {
            tracker.release();
        }
    }

    // --- enhance ---

    public Mat enhance(Mat mat, EnhanceMode mode, EnhanceOptions options) {
        // Ordinal 0 clones the input, 1 runs flattenIllumination, 2 applies a percentile stretch
        // to the converted image and 3 runs binarize. The options' alpha/beta adjustment is
        // applied afterward unless isIdentity reports true. Every branch writes to a new Mat, so
        // the input mat is never modified.
        this.lifecycle.prepare();
        MatTracker tracker = new MatTracker((byte) 1);

        Mat result;
        try {
            Mat working;
            switch (mode.ordinal()) {
                case 0:
                    working = mat.clone();
                    tracker.track(working);
                    result = working;
                    break;
                case 1:
                    result = flattenIllumination(tracker, mat);
                    break;
                case 2:
                    working = new Mat();
                    tracker.track(working);
                    Imgproc.cvtColor(mat, working, 7);
                    Pair bounds = percentileBounds(tracker, working, 0.01, 0.99);
                    double lo = ((Number)bounds.first).doubleValue();
                    double hi = ((Number)bounds.second).doubleValue();
                    double span = hi - lo;
                    // Same 16-level rule as in flattenIllumination; e.g. lo 30 and hi 230 give
                    // alpha 1.275 and beta −38.25.
                    if (!(span < 16.0)) {
                        double alpha = 255.0 / span;
                        double beta = -lo * alpha;
                        working.convertTo(working, -1, alpha, beta);
                    }

                    result = working;
                    break;
                case 3:
                    result = binarize(tracker, mat);
                    break;
                default:
                    // Any other ordinal throws.
                    IllegalStateFail failure = new IllegalStateFail(false);
                    throw failure;
            }

            boolean identity = ParamUtils.isIdentity(options);

            if (!identity) {
                double alpha = ParamUtils.alpha(options);
                double beta = ParamUtils.beta(options);
                result.convertTo(result, -1, alpha, beta);
            }

            // Marks the result before the finally block releases the tracker.
            tracker.keep(result);
        } finally {
            tracker.release();
        }

        return result;
    }
}
