/*
 * Runs DocumentScanner and QuadGeometry on a synthetic sheet drawn by MatWarpCoroutineTest.
 * Detection from a Bitmap and from a padded grey buffer must land within 1% of the drawn corners.
 * The rectangle test must reject small, skewed or edge-touching quads, and sorting must restore
 * the corner order. Warping must give an upright page of the sheet's size, and the black-and-white
 * mode of enhance must leave exactly two tones. Helpers turn bitmaps into RGB Mats and compare the
 * normalized corners found with the drawn pixel corners.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfFloat;
import org.opencv.core.MatOfInt;
import org.opencv.core.Point;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Page detection, corner rules, warp and enhance on a drawn light sheet, a little rotated, on a
 * dark ground (MatWarpCoroutineTest draws it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class DocumentScannerTest {
    static final int W = MatWarpCoroutineTest.W;
    static final int H = MatWarpCoroutineTest.H;

    static DocumentScanner scanner() {
        return new DocumentScanner(new ScannerLifecycle(), (byte) 0);
    }

    static Mat rgbOf(Bitmap bitmap) {
        Mat rgba = new Mat();
        Utils.bitmapToMat(bitmap, rgba);
        Mat rgb = new Mat();
        // Utils.bitmapToMat yields four-channel RGBA, so the alpha is dropped to give the
        // three-channel RGB that warp and enhance are fed.
        Imgproc.cvtColor(rgba, rgb, Imgproc.COLOR_RGBA2RGB);
        return rgb;
    }

    static void assertNearDrawn(NormalizedQuad quad) {
        Point[] drawn = MatWarpCoroutineTest.sheetCorners();
        NormalizedPoint[] found = {quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Found corners are normalized to 0..1, so each drawn pixel coordinate is divided by W
            // or H. The 0.01 tolerance is 1% of the frame on each axis, in top-left, top-right,
            // bottom-right, bottom-left order.
            assertEquals(drawn[i].x / W, found[i].x, 0.01);
            assertEquals(drawn[i].y / H, found[i].y, 0.01);
        }
    }

    @Test
    public void findsCornersNearTheDrawnOnes() {
        ScanResult result = scanner().detectFromBitmap(MatWarpCoroutineTest.drawSheet());
        assertNotNull(result);
        assertNearDrawn(result.corners);
    }

    @Test
    public void findsCornersInAGreyFrameWithRowPadding() {
        new ScannerLifecycle().prepare();
        Mat gray = new Mat();
        Imgproc.cvtColor(rgbOf(MatWarpCoroutineTest.drawSheet()), gray, Imgproc.COLOR_RGB2GRAY);
        // Each row starts stride = W + 32 bytes after the last, and its 32 trailing bytes stay
        // zero. detectFromBuffer therefore has to step by the stride rather than assume tightly
        // packed rows.
        int stride = W + 32;
        byte[] data = new byte[stride * H];
        byte[] row = new byte[W];
        for (int y = 0; y < H; y++) {
            gray.get(y, 0, row);
            System.arraycopy(row, 0, data, y * stride, W);
        }
        ScanResult result = scanner().detectFromBuffer(new FrameSource(W, H, stride, data));
        assertNotNull(result);
        assertNearDrawn(result.corners);
    }

    @Test
    public void refusesQuadsTooSmallTooSkewedOrAlongTheEdge() {
        ArrayList<QuadPoint> page = quad(100, 80, 700, 90, 690, 520, 110, 510);
        // A near-rectangle, a few pixels off square and well inside the frame, passes.
        assertTrue(QuadGeometry.isRectangular(page, W, H));
        // 200 x 150 covers 6% of the frame.
        assertFalse(QuadGeometry.isRectangular(quad(300, 200, 500, 200, 500, 350, 300, 350), W, H));
        // A parallelogram with corners of 41 and 139 degrees.
        assertFalse(QuadGeometry.isRectangular(quad(50, 150, 400, 150, 750, 450, 400, 450), W, H));
        // The left side lies on the frame's left edge.
        assertFalse(QuadGeometry.isRectangular(quad(0, 100, 600, 100, 600, 500, 0, 500), W, H));
        // The shuffled corners must be sorted back into top-left, top-right, bottom-right,
        // bottom-left, the order quad built them in.
        ArrayList<QuadPoint> shuffled = new ArrayList<>(Arrays.asList(page.get(2), page.get(0), page.get(3), page.get(1)));
        assertEquals(page, QuadGeometry.sortQuadCorners(shuffled));
    }

    static ArrayList<QuadPoint> quad(double... xy) {
        ArrayList<QuadPoint> points = new ArrayList<>();
        // Takes the first four x,y pairs; fewer than eight values throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 8; i += 2) {
            points.add(new QuadPoint(xy[i], xy[i + 1]));
        }
        return points;
    }

    @Test
    public void warpGivesAnUprightPageOfTheSheetsSize() {
        Bitmap bitmap = MatWarpCoroutineTest.drawSheet();
        ScanResult result = scanner().detectFromBitmap(bitmap);
        MatTracker tracker = new MatTracker((byte) 1);
        Mat page = MatWarpCoroutine.warp(tracker, rgbOf(bitmap), result.corners);
        // The output size follows the sheet's side lengths, about 440 by 340, within 8 pixels.
        assertEquals(440, page.cols(), 8);
        assertEquals(340, page.rows(), 8);
        Mat gray = new Mat();
        Imgproc.cvtColor(page, gray, Imgproc.COLOR_RGB2GRAY);
        // Upright and filling the output: the rows and columns along its border are all sheet.
        for (Mat strip : new Mat[]{gray.row(2), gray.row(gray.rows() - 3), gray.col(2), gray.col(gray.cols() - 3)}) {
            assertTrue(Core.mean(strip).val[0] > 200);
        }
        tracker.release();
    }

    @Test
    public void blackAndWhiteLeavesOnlyTwoTones() {
        new ScannerLifecycle().prepare();
        Mat bw = scanner().enhance(rgbOf(MatWarpCoroutineTest.drawSheet()), EnhanceMode.BW, new EnhanceOptions());
        assertEquals(CvType.CV_8UC1, bw.type());
        Mat hist = new Mat();
        // A 256-bin histogram over 0..256 gives one bin per grey level of the single-channel
        // result.
        Imgproc.calcHist(Arrays.asList(bw), new MatOfInt(0), new Mat(), hist, new MatOfInt(256), new MatOfFloat(0f, 256f));
        for (int tone = 1; tone < 255; tone++) {
            // Every level from 1 to 254 must be empty; both 0 and 255 must then occur, so the
            // result is not a single flat tone.
            assertEquals(0.0, hist.get(tone, 0)[0], 0.0);
        }
        assertTrue(hist.get(0, 0)[0] > 0 && hist.get(255, 0)[0] > 0);
    }
}
