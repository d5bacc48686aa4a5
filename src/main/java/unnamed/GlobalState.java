package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The global snapshot state the subscription managers watch: the watchers told of each global
 * change (a list replaced, never changed in place, under LOCK).
 */
public final class GlobalState {
    public static final GlobalState INSTANCE = new GlobalState();
    public static final Object LOCK = new Object();
    public static volatile List<Object> watchers = Collections.emptyList();
    private static boolean initialized;

    private GlobalState() {
    }

    /** Makes sure the global state is set up before a watcher registers. */
    public static void ensureInit(GlobalState state) {
        synchronized (LOCK) {
            initialized = true;
        }
    }

    /** Tells every watcher of a global change. */
    public static void notifyWatchers(Object change) {
        for (Object watcher : watchers) {
            ((Watcher) watcher).invoke(change);
        }
    }
}
