package unnamed;

import android.view.View;

/** A view's attach bookkeeping: how many hold it (u) and the attach listener (v) taken off when none does. */
public final class el4 {
    public int u;
    public View.OnAttachStateChangeListener v;
}
