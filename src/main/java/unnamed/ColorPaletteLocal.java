package unnamed;

/** The app's text colours given down the composition. */
public final class ColorPaletteLocal {
    public static final CompositionLocal current = new CompositionLocal(ColorPalette::light);

    private ColorPaletteLocal() {
    }
}
