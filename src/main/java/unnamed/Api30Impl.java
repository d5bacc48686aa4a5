/*
 * Returns a display cutout's waterfall insets, which the platform exposes from API 30.
 */
package unnamed;

import android.view.DisplayCutout;

/** Calls that need API 30. */
public final class Api30Impl {
    public static android.graphics.Insets c(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
