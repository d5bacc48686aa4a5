/*
 * Tests the edge passes of page detection on a drawn image: a light 440 x 340 px sheet with lines
 * of dark text, turned 8 degrees, on a dark 800 x 600 ground. The image is converted to grey and
 * blurred once. matWarp then runs as a Kotlin sequence whose items are functions, each giving one
 * edge map when invoked. Every map must keep the frame's size and contain a four-corner contour
 * within 8 px of the drawn corners. The tracker passed in holds three items after the three passes
 * and is empty after release.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The edge passes of page detection (MatWarpCoroutine.kt) on a drawn light sheet, a little
 * rotated, on a dark ground: every pass outlines the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class MatWarpCoroutineTest {
    /**
     * Frame size; the sheet is centred at (400, 300), half of each.
     */
    static final int W = 800;
    static final int H = 600;

    @BeforeClass
    public static void loadOpenCv() {
        // OpenCV's Java bindings need the native library loaded before any Mat is created.
        System.loadLibrary("opencv_java4");
    }

    /** Corners of the sheet: 440 x 340 px, turned 8 degrees about the frame's centre. */
    static Point[] sheetCorners() {
        double angle = Math.toRadians(8);
        double[][] offsets = {{-220, -170}, {220, -170}, {220, 170}, {-220, 170}};
        Point[] corners = new Point[4];
        for (int i = 0; i < 4; i++) {
            double x = offsets[i][0];
            double y = offsets[i][1];
            // A rotation about the centre, x' = x cos − y sin and y' = x sin + y cos, then shifted
            // by (400, 300). For the offset (−220, −170), cos 8° ≈ 0.990 and sin 8° ≈ 0.139 give
            // about (205.8, 101.0).
            corners[i] = new Point(400 + x * Math.cos(angle) - y * Math.sin(angle), 300 + x * Math.sin(angle) + y * Math.cos(angle));
        }
        return corners;
    }

    static Bitmap drawSheet() {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The dark ground, about 40 of 255, against the near-white sheet gives a strong edge all
        // round the sheet.
        canvas.drawColor(Color.rgb(40, 38, 36));
        Point[] corners = sheetCorners();
        Path path = new Path();
        path.moveTo((float) corners[0].x, (float) corners[0].y);
        for (int i = 1; i < 4; i++) {
            path.lineTo((float) corners[i].x, (float) corners[i].y);
        }
        path.close();
        Paint paint = new Paint();
        // Anti-aliasing gives the sheet's border partly blended pixels rather than a hard step.
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(235, 232, 225));
        canvas.drawPath(path, paint);
        paint.setColor(Color.rgb(30, 30, 30));
        paint.setTextSize(20);
        // Six lines at y = 220 to 370 starting at x = 260, within the sheet; they add inner edges
        // that the contour check has to look past.
        for (int y = 220; y < 400; y += 30) {
            canvas.drawText("Lorem ipsum dolor sit amet", 260, y, paint);
        }
        return bitmap;
    }

    @Test
    public void everyPassOutlinesTheSheet() {
        Mat rgba = new Mat();
        // bitmapToMat yields a 4-channel RGBA Mat, hence the RGBA-to-grey conversion.
        Utils.bitmapToMat(drawSheet(), rgba);
        Mat gray = new Mat();
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
        Mat blurred = new Mat();
        // A 5 x 5 Gaussian blur with sigma 0, which OpenCV derives from the kernel size; the one
        // blurred image is shared by every pass.
        Imgproc.GaussianBlur(gray, blurred, new Size(5, 5), 0);
        // A 3 x 3 rectangular structuring element, handed to matWarp with the blurred image.
        Mat kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(3, 3));
        MatTracker tracker = new MatTracker((byte) 1);

        // The sequence is lazy: matWarp runs up to each yield only when hasNext is called, and
        // each item is a Function0 that produces its edge Mat when invoked.
        Iterator passes = SequencesKt.sequence((scope, continuation) ->
                MatWarpCoroutineKt.matWarp((SequenceScope<Object>) scope, 128.0, tracker, blurred, kernel, continuation)).iterator();
        int count = 0;
        while (passes.hasNext()) {
            Mat edges = (Mat) ((Function0) passes.next()).invoke();
            count++;
            assertEquals(W, edges.cols());
            assertEquals(H, edges.rows());
            assertTrue("pass " + count + " outlines the sheet", outlinesSheet(edges));
        }
        // Exactly three passes, and the tracker holds one item per pass.
        assertEquals(3, count);
        assertEquals(3, tracker.items.size());
        tracker.release();
        assertTrue(tracker.items.isEmpty());
    }

    /** Some contour of the map simplifies to four corners, each within 8 px of a drawn one. */
    static boolean outlinesSheet(Mat edges) {
        List<MatOfPoint> contours = new ArrayList<>();
        // RETR_LIST returns every contour, including the inner ones from the text, with no
        // hierarchy, so the sheet's outline is found wherever it sits in the list.
        Imgproc.findContours(edges, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        for (MatOfPoint contour : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(contour.toArray());
            MatOfPoint2f approx = new MatOfPoint2f();
            // The epsilon is 2% of the closed perimeter; for the sheet's 2 x (440 + 340) = 1560 px
            // outline that is about 31 px.
            Imgproc.approxPolyDP(curve, approx, Imgproc.arcLength(curve, true) * 0.02, true);
            Point[] points = approx.toArray();
            if (points.length == 4 && nearDrawn(points)) {
                return true;
            }
        }
        return false;
    }

    static boolean nearDrawn(Point[] points) {
        // Each drawn corner needs some found point within 8 px of it; one found point may count
        // for more than one drawn corner.
        for (Point drawn : sheetCorners()) {
            boolean near = false;
            for (Point point : points) {
                // The |= keeps the flag set once any point has been near.
                near |= Math.hypot(point.x - drawn.x, point.y - drawn.y) < 8;
            }
            if (!near) {
                return false;
            }
        }
        return true;
    }
}
