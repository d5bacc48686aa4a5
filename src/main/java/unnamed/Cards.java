package unnamed;

/** Material's Card: content on the surface-variant colour in 12 dp rounded corners. */
public final class Cards {
    private Cards() {
    }

    public static void Card(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.localColorScheme);
        Surfaces.surface(modifier, Shapes.rounded(12f), colors.surfaceVariant, colors.onSurfaceVariant, 0f, 0f, content, composer, 0, 0);
    }
}
