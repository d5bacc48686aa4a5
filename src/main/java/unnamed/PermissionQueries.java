package unnamed;

import android.content.SharedPreferences;

/**
 * Stores whether the camera permission was asked for (in store, shared preferences).
 */
public final class PermissionQueries {
    static final String REQUESTED = "camera_permission_requested";

    public final SharedPreferences store;

    public PermissionQueries(SharedPreferences store) {
        this.store = store;
    }

    public void markRequested() {
        store.edit().putBoolean(REQUESTED, true).apply();
    }

    /** Reads the snapshot; it never has to wait, so continuation is not used. */
    public static Object read(SharedPreferences store, kotlin.coroutines.Continuation continuation) {
        return new PermissionSnapshot(store.getBoolean(REQUESTED, false));
    }
}
