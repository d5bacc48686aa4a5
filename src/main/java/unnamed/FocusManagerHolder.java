package unnamed;

import android.view.View;

/** The focus owner of a view (Compose's FocusOwnerImpl): its focus invalidations. */
public final class FocusManagerHolder {
    public final FocusTransaction transaction;

    public FocusManagerHolder(View view) {
        transaction = new FocusTransaction(view);
    }
}
