package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window insets of one kind (Compose's AndroidWindowInsets): the space that system UI of the types in
 * typeMask (WindowInsets.Type) takes at each side of the view's window, in pixels.
 */
public class ThemeColor {
    public final View view;
    public final int typeMask;

    public ThemeColor(View view, int typeMask) {
        this.view = view;
        this.typeMask = typeMask;
    }

    /** API 30 and up only: each side below checks the version before it asks. */
    private android.graphics.Insets insets() {
        WindowInsets root = view != null ? view.getRootWindowInsets() : null;
        if (root == null) {
            return android.graphics.Insets.NONE;
        }
        return root.getInsets(typeMask);
    }

    // android.graphics.Insets is API 29, so below 30 each side is 0 without reaching it.
    public int left() {
        return Build.VERSION.SDK_INT < 30 ? 0 : insets().left;
    }

    public int top() {
        return Build.VERSION.SDK_INT < 30 ? 0 : insets().top;
    }

    public int right() {
        return Build.VERSION.SDK_INT < 30 ? 0 : insets().right;
    }

    public int bottom() {
        return Build.VERSION.SDK_INT < 30 ? 0 : insets().bottom;
    }
}
