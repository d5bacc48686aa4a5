/*
 * Forwards light status and navigation bar requests to a SystemBarsDelegate built from the given
 * window and view, which picks the platform API for each call.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** WindowInsetsControllerCompat of a window: the light status and navigation bars. */
public final class SystemBarsController {
    /**
     * Typed as Object; each setter casts it back to SystemBarsDelegate before calling it.
     */
    public final Object delegate;

    public SystemBarsController(Window window, View view) {
        this.delegate = new SystemBarsDelegate(window, view);
    }

    public void setLightStatusBars(boolean light) {
        ((SystemBarsDelegate) delegate).setLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        ((SystemBarsDelegate) delegate).setLightNavigationBars(light);
    }
}
