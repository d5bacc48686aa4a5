package unnamed;

import android.util.Log;

/** Whether a log tag is enabled at a level. */
public abstract class Logging {
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /** The app's log tree (Timber's), where PageCache logs a failed export. */
    public static final LogTree tree = LogTree.INSTANCE;
}
