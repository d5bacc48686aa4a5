package unnamed;

import android.view.View;

/** ViewTreeSavedStateRegistryOwner.set: tags a view with its saved-state registry owner (null clears it). */
public final class fk4 {
    private fk4() {
    }

    public static void a(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }
}
