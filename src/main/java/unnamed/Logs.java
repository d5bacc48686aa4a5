package unnamed;

import android.util.Log;

/** Whether a log tag is enabled at a level. */
public abstract class Logs {
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
