package unnamed;

import android.view.View;

/**
 * The kind of a serial descriptor; with two static helpers merged here: the saved-state owner of
 * a view tree, and equality of two ids.
 */
public class Kind {
    /** ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or its nearest tagged parent. */
    public static Object getSavedStateOwner(View view) {
        return StateFactory.tagged(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
