package unnamed;

import android.view.View;

/** ViewTreeLifecycleOwner.get: the owner tagged on a view or its nearest tagged parent. */
public final class StateFactory {
    public static Object getOwner(View view) {
        return tagged(view, R.id.view_tree_lifecycle_owner);
    }

    static Object tagged(View view, int key) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
