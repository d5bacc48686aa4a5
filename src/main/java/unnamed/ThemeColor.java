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

    private android.graphics.Insets insets() {
        WindowInsets root = view != null ? view.getRootWindowInsets() : null;
        if (root == null || Build.VERSION.SDK_INT < 30) {
            return android.graphics.Insets.NONE;
        }
        return root.getInsets(typeMask);
    }

    public int left() {
        return insets().left;
    }

    public int top() {
        return insets().top;
    }

    public int right() {
        return insets().right;
    }

    public int bottom() {
        return insets().bottom;
    }
}
