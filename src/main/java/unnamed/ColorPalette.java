package unnamed;

/** The app's text colours beside the scheme (given down as ColorPaletteLocal.current): secondary and muted text. */
public final class ColorPalette {
    public final long secondaryText;
    public final long mutedText;

    public ColorPalette(long secondaryText, long mutedText) {
        this.secondaryText = secondaryText;
        this.mutedText = mutedText;
    }

    /** From the light scheme: onSurfaceVariant and outline. */
    public static ColorPalette light() {
        return new ColorPalette(Launcher.color(0xFF49454FL), Launcher.color(0xFF79747EL));
    }
}
