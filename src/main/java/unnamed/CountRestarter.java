/*
 * Reruns ItemCountLabel with the count, click handler and change flags captured at construction;
 * invoke casts its first argument to Composer and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns the captured count button (NoPhotographyScreensKt.ItemCountLabel). */
public final class CountRestarter implements Function2<Object, Object, Object> {
    public final int count;
    public final FrameSource2 onClick;
    public final int changed;

    public CountRestarter(int count, FrameSource2 onClick, int changed, byte kind) {
        this.count = count;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Uses the stored flags with bit 0 set, passed through ChangeFlags.update, not the changed
        // argument of invoke.
        NoPhotographyScreensKt.ItemCountLabel(count, onClick, (Composer) composer, ChangeFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
