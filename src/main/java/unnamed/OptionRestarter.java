/*
 * Calls NoPhotographyScreensKt.CheckableOption again with the enabled flag, click handler and
 * changed flags captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Reruns the shutter button (NoPhotographyScreensKt.CheckableOption). */
public final class OptionRestarter implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final FrameSource2 onClick;
    public final int changed;

    public OptionRestarter(boolean enabled, FrameSource2 onClick, int changed, byte kind) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The invoke argument named changed is ignored; the saved flags, with their lowest bit
        // set, go through ChangeFlags.update.
        NoPhotographyScreensKt.CheckableOption(enabled, onClick, (Composer) composer, ChangeFlags.update(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
