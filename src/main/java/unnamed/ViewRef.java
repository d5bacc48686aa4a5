package unnamed;

import android.view.View;

/** A view whose owner or context is looked up. */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
