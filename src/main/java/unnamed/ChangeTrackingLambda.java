/*
 * Composable callback that re-runs Equality.renderContent with its captured flag, value, style and
 * callback, passing a recomputed changed-flag word each time.
 */
package unnamed;

import kotlin.Unit;

public final class ChangeTrackingLambda implements SuspendFunction2 {
    public final Boolean flag;
    public final Object value;
    public final Style style;
    public final Binder callback;
    public final int changedFlags;

    public ChangeTrackingLambda(Boolean flag, Object value, Style style, Binder callback, int changedFlags) {
        this.flag = flag;
        this.value = value;
        this.style = style;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is OR'd into the captured flags before ChangeFlags.update. Before that, the
        // Integer argument is only null-checked through getClass, so a null throws
        // NullPointerException.
        int updated = ChangeFlags.update(this.changedFlags | 1);
        Equality.renderContent(this.flag, this.value, this.style, this.callback, composer, updated);
        return Unit.INSTANCE;
    }
}
