package unnamed;

import android.view.Window;

/** The system bars over a screen: style 0 gives light bar icons (for a dark screen), others dark icons. */
public final class SystemBars {
    private SystemBars() {
    }

    public static void configure(int style, Composer composer) {
        Object context = composer.consume(CompositionLocals.localContext);
        if (context instanceof android.app.Activity) {
            Window window = ((android.app.Activity) context).getWindow();
            EdgeToEdgeApi30.contrastAndAppearance(window, style == 0, style == 0);
        }
    }
}
