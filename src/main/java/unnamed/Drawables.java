package unnamed;

import kotlin.jvm.functions.Function2;

/** Renders a composable block on the colour scheme's surface, in its content colour. */
public final class Drawables {
    private Drawables() {
    }

    public static void render(Function2 content, Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.localColorScheme);
        Surfaces.surface(null, null, colors.surface, colors.onSurface, 0f, 0f, content, composer, 0, 0);
    }
}
