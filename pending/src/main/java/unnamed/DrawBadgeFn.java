package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns QuadGeometry.drawBadge (the sheet's drag handle) with the arguments of its last call. */
public final class DrawBadgeFn implements Function2 {
    public final TabStyle style;
    public final int changed;

    public DrawBadgeFn(TabStyle style, int changed) {
        this.style = style;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        QuadGeometry.drawBadge(style, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
