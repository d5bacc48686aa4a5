package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * The kind of a serial descriptor; with two static helpers merged here: the saved-state owner of
 * a view tree, and equality of two ids.
 */
public class Kind {
    /** ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or its nearest tagged parent. */
    public static Object getSavedStateOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
