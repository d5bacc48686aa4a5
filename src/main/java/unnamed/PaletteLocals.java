package unnamed;

/** The colour scheme (a Palette: surfaceColor) under the name the capture screens read it by. */
public final class PaletteLocals {
    public static final CompositionKey localPalette = ColorLocals.localColors;
    public static final CompositionKey LOCAL_PALETTE = localPalette;

    private PaletteLocals() {
    }
}
