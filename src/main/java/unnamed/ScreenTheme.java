/*
 * Wraps content in a Material colour scheme, dark or light, kept in the composition and provided
 * with one of its colours as the content colour.
 */
package unnamed;

/** The capture screens' theme: Material 3's dark (or light) colour scheme around content, its text in onSurface. */
public final class ScreenTheme {
    private ScreenTheme() {
    }

    public static void apply(boolean dark, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        boolean darkChanged = composer.changed(dark);
        Object remembered = composer.rememberedValue();
        // Rebuilt only when dark changes or the slot holds no scheme yet, as on first composition.
        if (darkChanged || !(remembered instanceof ColorScheme)) {
            remembered = dark ? ColorScheme.dark() : ColorScheme.light();
            composer.updateRememberedValue(remembered);
        }
        ColorScheme scheme = (ColorScheme) remembered;
        composer.startProvider(ColorLocals.localColors, scheme);
        composer.startProvider(StyledContent.localContentColor, scheme.q);
        content.invoke(0, composer);
        composer.endProvider();
        composer.endProvider();
    }
}
