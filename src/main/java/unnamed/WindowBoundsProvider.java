/*
 * Supplies an Activity's visible bounds as a Rect; Companion holds Defaults2.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

    public static final Defaults2 Companion = Defaults2.INSTANCE;

    public abstract Rect getVisibleBounds(Activity activity);
}
