package unnamed;

import android.os.Bundle;

/** androidx.core's BundleCompat: a saved activity result under key, or null. */
public final class BundleHelpers {
    public static Object read(String key, Bundle bundle) {
        return bundle.getParcelable(key, SavedValue.class);
    }
}
