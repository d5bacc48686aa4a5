package unnamed;

import android.view.View;

/**
 * A pending invalidation of an owner's focus (Compose's FocusInvalidationManager): apply() has the view
 * drawn again, where focus is worked out once more.
 */
public final class FocusTransaction {
    public final FocusPolicy policy = new FocusPolicy();
    public final View view;
    /** How many invalidations were applied. */
    public int applied;

    public FocusTransaction(View view) {
        this.view = view;
    }

    public void apply() {
        applied++;
        view.invalidate();
    }
}
