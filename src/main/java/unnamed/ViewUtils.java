package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Looks up what a view is shown in. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The nearest of the view and its parents that is an owner (a ComposeView); null: none. */
    public static OwnerResolver resolveOwner(View view) {
        Object current = view;
        while (current != null) {
            if (current instanceof OwnerResolver) {
                return (OwnerResolver) current;
            }
            current = current instanceof View ? ((View) current).getParent() : ((ViewParent) current).getParent();
        }
        return null;
    }
}
