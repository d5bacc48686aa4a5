package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content showing an icon (kind 12: a navigation item's icon, no description). */
public final class IconLambda implements Function2 {
    public final Object icon;
    public final byte kind;

    public IconLambda(Object icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconView.icon(icon, null, null, 0L, (Composer) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
