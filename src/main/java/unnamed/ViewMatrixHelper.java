/*
 * Builds a matrix that maps a view's local coordinates into its window, then applies it to a point
 * array through Helpers.mapPoints.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
    public static final ViewMatrixHelper INSTANCE;

    static {
        INSTANCE = new ViewMatrixHelper();
    }

    public final void mapViewToWindow(View view, final float[] matrixValues, final Matrix matrix, final int[] location) {
        matrix.reset();
        // transformMatrixToGlobal yields screen coordinates; the loop then climbs from the view to
        // the root view.
        view.transformMatrixToGlobal(matrix);
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = view.getParent()) {
            view = (View)parent;
        }
        view.getLocationOnScreen(location);
        final int n = location[0];
        final int n2 = location[1];
        view.getLocationInWindow(location);
        // Adding the root's window position minus its screen position moves the mapping from
        // screen to window coordinates; for example, screen (0, 100) and window (0, 0) shift y by
        // -100.
        matrix.postTranslate(location[0] - n, location[1] - n2);
        Helpers.mapPoints(matrix, matrixValues);
    }
}
