package unnamed;

/** The colour scheme (a Palette: surfaceColor) under the name the capture screens read it by. */
public final class PaletteLocals {
    public static final CompositionKey localPalette = ColorLocals.localColors;

    private PaletteLocals() {
    }
}
