package unnamed;

import android.view.View;

/** ViewTreeLifecycleOwner.set: tags a view with its lifecycle owner (null clears it). */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static void b(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
