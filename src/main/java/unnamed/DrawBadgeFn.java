package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sheet's drag handle as a composable lambda (made with the style only), or the restart of
 * MergedComposables.drawBadge with the arguments of its last call.
 */
public final class DrawBadgeFn implements Function2 {
    public final TabStyle style;
    public final int changed;
    public final boolean restart;

    public DrawBadgeFn(TabStyle style) {
        this.style = style;
        this.changed = 0;
        this.restart = false;
    }

    public DrawBadgeFn(TabStyle style, int changed) {
        this.style = style;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if (restart) {
            MergedComposables.drawBadge(style, composer, changed | 1);
        } else {
            int flags = (Integer) p2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                MergedComposables.drawBadge(style, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
