package unnamed;

import android.util.Log;

/** Logging of the camera and PDF code. */
public final class LogUtils {
    private LogUtils() {
    }

    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void warn(String message) {
        Log.w("Folio", message);
    }

    /** Closing an object of a kind no close rule knows is not supported. */
    public static void reportUnsupported() {
        throw new IllegalArgumentException("Unsupported object to close");
    }
}
