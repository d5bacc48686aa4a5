package unnamed;

import kotlin.jvm.functions.Function2;

/** The shutter button's face: a white disc in a ring, dimmed while a picture can't be taken. */
public final class OptionContent implements Function2<Object, Object, Object> {
    public final boolean enabled;

    public OptionContent(byte kind, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        long white = enabled ? Colors.white : Colors.withAlpha(0.4f, Colors.white);
        Surfaces.node(c, new BoxMeasurePolicy(StateFactory.alignCenter, false),
                Checks.background(Maps.size(EmptyModifier.INSTANCE, 72f), Colors.withAlpha(0.5f, white), Shapes.circle),
                () -> Updater.spacer(c, Checks.background(Maps.size(EmptyModifier.INSTANCE, 58f), white, Shapes.circle)));
        return kotlin.Unit.INSTANCE;
    }
}
