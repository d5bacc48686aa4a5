package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Edge-to-edge window setup below API 28: the content is laid out behind the system bars through
 * the system UI flags and the bars are drawn with their scrims. Subclasses do it per API level.
 */
public class EdgeToEdgeBase {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (!statusBarIsDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (!navigationBarIsDark) flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(flags);
    }

    // Sets the window's display cutout mode where the API level has one.
    public void apply(Window window) {
        int mode = cutoutMode();
        if (mode >= 0) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = mode;
            window.setAttributes(attributes);
        }
    }

    // -1: there is no display cutout mode below API 28.
    int cutoutMode() {
        return -1;
    }
}
