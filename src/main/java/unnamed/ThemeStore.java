package unnamed;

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
        primary = new ThemeColor(view, WindowInsets.Type.systemBars());
        secondary = new ThemeColor(view, WindowInsets.Type.ime());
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
