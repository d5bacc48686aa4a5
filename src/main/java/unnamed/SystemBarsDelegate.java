/*
 * Reads and sets whether a window's status and navigation bars are light, that is, drawn with dark
 * icons. On API 30 and up, when the window has an insets controller, it uses that controller's
 * system bars appearance bits; otherwise it falls back to the view's system UI visibility flags.
 * Each public method passes its matching appearance constant and legacy flag to has or set, so
 * both paths stay in step.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/** The light-bar appearance of a window's system bars (WindowInsetsControllerCompat's impl). */
public final class SystemBarsDelegate {
    private final Window window;
    private final View view;

    public SystemBarsDelegate(Window window, View view) {
        this.window = window;
        this.view = view;
    }

    private boolean has(int appearance, int legacyFlag) {
        if (android.os.Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            return (window.getInsetsController().getSystemBarsAppearance() & appearance) != 0;
        }
        return (view.getSystemUiVisibility() & legacyFlag) != 0;
    }

    private void set(boolean on, int appearance, int legacyFlag) {
        if (android.os.Build.VERSION.SDK_INT >= 30 && window.getInsetsController() != null) {
            // The second argument masks the change to this one appearance bit: on sets it, off
            // clears it, and other appearance bits are left as they were.
            window.getInsetsController().setSystemBarsAppearance(on ? appearance : 0, appearance);
        } else {
            int flags = view.getSystemUiVisibility();
            // Read, change and write back, so other visibility flags survive; off clears only
            // legacyFlag.
            view.setSystemUiVisibility(on ? flags | legacyFlag : flags & ~legacyFlag);
        }
    }

    public boolean isLightStatusBars() {
        return has(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public boolean isLightNavigationBars() {
        return has(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    public void setLightStatusBars(boolean light) {
        set(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setLightNavigationBars(boolean light) {
        set(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
