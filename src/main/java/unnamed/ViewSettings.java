package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

/** The platform's touch settings for gestures: how far a pointer moves before it is a drag. */
public final class ViewSettings {
    private final ViewConfiguration configuration;

    public ViewSettings(Context context) {
        configuration = ViewConfiguration.get(context);
    }

    public float touchSlop() {
        return configuration.getScaledTouchSlop();
    }

    /** The smallest size a touch target should have: 48 x 48 dp, packed as two floats. */
    public long minimumSize() {
        return Offsets.pack(48f, 48f);
    }

    public long longPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    public long doubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    /** The long-press timeout under the name the tooltip's long press reads it by. */
    public long centerOffset() {
        return longPressTimeoutMillis();
    }
}
