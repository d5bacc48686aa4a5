package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable getters of window insets, by kind. Kind 13: a bottom sheet's (the system bars and the input method together). */
public final class InsetsSlot implements Function2<Object, Object, Object> {
    public final byte kind;

    public InsetsSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ThemeStore insets = ThemeStore.current((Composer) composer);
        return new GradientBrush(insets.primary, insets.secondary);
    }
}
