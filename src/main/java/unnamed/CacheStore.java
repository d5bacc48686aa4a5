package unnamed;

import java.util.WeakHashMap;

/** Per-view caches kept while the view lives: each view's window insets (ThemeStore). */
public final class CacheStore {
    public static final WeakHashMap views = new WeakHashMap();

    private CacheStore() {
    }
}
