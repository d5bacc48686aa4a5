package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The window insets of a view (Compose's WindowInsetsHolder), one per view (CacheStore.views): primary the
 * system bars, secondary the input method.
 */
public final class ThemeStore {
    public final ThemeColor primary;
    public final ThemeColor secondary;

    private ThemeStore(View view) {
        // WindowInsets.Type is API 30; below it ThemeColor reads no insets, so the mask is unused.
        primary = new ThemeColor(view, Build.VERSION.SDK_INT >= 30 ? WindowInsets.Type.systemBars() : 0);
        secondary = new ThemeColor(view, Build.VERSION.SDK_INT >= 30 ? WindowInsets.Type.ime() : 0);
    }

    /** The insets of the view this composition is shown in. */
    public static ThemeStore current(Composer composer) {
        View view = (View) composer.consume(CompositionLocals.localView);
        synchronized (CacheStore.views) {
            ThemeStore store = (ThemeStore) CacheStore.views.get(view);
            if (store == null) {
                store = new ThemeStore(view);
                CacheStore.views.put(view, store);
            }
            return store;
        }
    }
}
