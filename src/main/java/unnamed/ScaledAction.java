/*
 * Holds a label, a scale and an action, and renders them through ParamUtils.render with the
 * Composer passed to invoke; the Integer argument is unboxed but not used.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledAction implements SuspendFunction2 {
    public final String label;
    public final float scale;
    public final Binder action;

    public ScaledAction(String description, float density, Binder action, int index) {
        super();
        this.label = description;
        this.scale = density;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg5, Object arg6) {
        Composer v0 = (Composer)arg5;
        ((Integer)arg6).intValue();
        // The fixed flag value 1 goes through ChangeFlags.update.
        int flags = ChangeFlags.update(1);
        ParamUtils.render(this.label, this.scale, this.action, v0, flags);
        return Unit.INSTANCE;
    }
}
