package unnamed;

import java.util.ArrayList;

import org.opencv.core.Mat;

/**
 * Collects the Mats made during one OpenCV operation so that release() frees them all, even when
 * a step throws; a Mat handed on to the caller is taken out with keep().
 */
public final class MatTracker {
    public final ArrayList<Mat> items = new ArrayList<>();

    public MatTracker(byte variant) {
    }

    public void track(Mat mat) {
        items.add(mat);
    }

    public void keep(Mat mat) {
        items.removeIf(item -> item == mat);
    }

    public void release() {
        for (Mat mat : items) {
            mat.release();
        }
        items.clear();
    }
}
