package unnamed;

import android.view.WindowManager;

/** API 28: the content also extends into the display cutout on the short edges. */
public class EdgeToEdgeApi28 extends EdgeToEdgeBase {
    @Override
    int cutoutMode() {
        return WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
