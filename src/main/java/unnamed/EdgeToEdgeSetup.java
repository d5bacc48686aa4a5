/*
 * Reads each bar's light or dark choice from the view's resources and passes both, with the two
 * styles, the activity's window and the view, to the API-level implementation's setUp.
 * EdgeToEdgeView calls run again on every configuration change, so a night-mode switch re-applies
 * the bar colours and icon contrast.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Applies the edge-to-edge setup to the activity's window for the current light or dark mode. */
public final class EdgeToEdgeSetup implements Runnable {
    public final EdgeToEdgeBase impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeSetup(EdgeToEdgeBase impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
                           Activity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Resources come from the view, so its current configuration decides each bar's darkness.
        Resources resources = view.getResources();
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.detectDarkMode.isDark(resources), navigationBarStyle.detectDarkMode.isDark(resources));
    }
}
